/*
 * Defines a tamable desert snake whose body is a chain of trailing segments, simulated on each
 * tick and drawn through GeckoLib. The segment count and the baby flag live in synced entity data.
 * setBaby resets the count to 3 or 6 and refreshes the dimensions, and feeding a tamed snake adds
 * one segment, up to 20. Each tick first copies the current segment state into the previous lists
 * and then, unless the snake is sitting, pulls every segment toward the one ahead of it, so a
 * renderer can interpolate between the two through the getSmooth methods. Rabbit stew grows babies
 * and tames adults, and breeding lays an egg block on sand instead of spawning a child.
 */
package com.garvania.pumpeddesert2.entity.custom;

import com.garvania.pumpeddesert2.registry.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Holds three pairs of parallel lists indexed by segment. Index 0 mirrors the head, and indices 1
 * to the segment count trail behind it, so each built list has count + 1 entries.
 */
public class DesertSnakeEntity extends TamableAnimal implements GeoEntity {

    /**
     * Per-instance GeckoLib animation state, handed out by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // Synced Data
    private static final EntityDataAccessor<Integer> SEGMENT_COUNT =
            SynchedEntityData.defineId(DesertSnakeEntity.class, EntityDataSerializers.INT);

    /**
     * Stored in synced data rather than a plain field, so the client's getScale and segment
     * spacing see the same baby state as the server.
     */
    private static final EntityDataAccessor<Boolean> IS_BABY =
            SynchedEntityData.defineId(DesertSnakeEntity.class, EntityDataSerializers.BOOLEAN);

    // Data lists
    private final List<Vec3> segmentPositions = new ArrayList<>();
    /**
     * The rotation lists always have the same length as segmentPositions because clearAndInitLists
     * fills all of them together.
     */
    private final List<Float> segmentYRot = new ArrayList<>();
    private final List<Float> segmentXRot = new ArrayList<>();

    /**
     * The previous tick's copy of the three current lists, read only by the getSmooth methods for
     * render interpolation.
     */
    private final List<Vec3> prevSegmentPositions = new ArrayList<>();
    private final List<Float> prevSegmentYRot = new ArrayList<>();
    private final List<Float> prevSegmentXRot = new ArrayList<>();

    public DesertSnakeEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.ATTACK_DAMAGE, 3.0)
                .add(Attributes.FOLLOW_RANGE, 20.0)
                .add(Attributes.ARMOR, 4.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Only a snake that never passes through setBaby, setSegments or a save holding Segments
        // keeps this count of 5.
        builder.define(SEGMENT_COUNT, 5); // Default segment count for all snakes
        builder.define(IS_BABY, false);
    }

    // Don't attack other pets of the same owner
    @Override
    public boolean canAttack(LivingEntity target) {
        // If is tame and target is ownable
        if (this.isTame() && target instanceof OwnableEntity ownable) {
            // If the target is owned by this snake's owner -> Don't attack
            if (ownable.getOwnerUUID() != null && ownable.getOwnerUUID().equals(this.getOwnerUUID())) {
                return false;
            }
        }
        // Also reached when the snake is untamed or the target has no owner UUID, which leaves the
        // decision to the inherited rules.
        return super.canAttack(target);
    }

    @Override
    public boolean isBaby() {
        // Replaces the inherited age-based answer, so babyhood follows only the synced flag set by
        // setBaby.
        return this.entityData.get(IS_BABY);
    }

    public void setBaby(boolean babyState) {
        this.entityData.set(IS_BABY, babyState);
        // This always overwrites the segment count. A tamed snake grown to 9 segments drops back
        // to 6 if setBaby(false) runs, which is why readAdditionalSaveData applies the saved count
        // afterwards.
        setSegments(babyState ? 3 : 6); // Baby has 3 segments, and an adult 6
        // Recomputes the dimensions so they reflect the new baby state.
        this.refreshDimensions();
    }

    @Override
    public void tick() {
        super.tick();

        // The body yaw eases 15% of the way toward the head yaw, then the head is clamped to
        // within 50 degrees either side of the body. For example, body 0 and head 90 give a body
        // of 13.5 and a head of 63.5.
        this.yBodyRot = Mth.rotLerp(0.15F, this.yBodyRot, this.getYRot());
        float wrappedAngle = Mth.wrapDegrees(this.getYRot() - this.yBodyRot);
        this.setYRot(this.yBodyRot + Mth.clamp(wrappedAngle, -50.0F, 50.0F));

        // Must run before updateSegmentLogic so the previous lists hold last tick's values. A
        // sitting snake still copies here, so previous equals current and its rendered segments
        // hold still.
        this.updatePreviousData();

        if (!this.isInSittingPose()) {
            this.updateSegmentLogic();
        }
    }

    // Babies are rendered smaller
    public float getScale() {
        return this.isBaby() ? 0.6f : 1f;
    }

    /**
     * Index 0 is the head and index count is the tail tip, so the loop below touches every
     * trailing segment once per tick.
     */
    private void updateSegmentLogic() {
        int count = getSegments();

        // If segment count is wrong, rebuild lists
        if (segmentPositions.size() != count + 1) {
            // A count change, or the first tick while the lists are still empty, rebuilds them
            // with every entry at the head, so the body unfolds from there.
            clearAndInitLists(count);
        }

        // Always sync head (index 0) with entity
        segmentPositions.set(0, this.position());
        // Uses the eased body yaw rather than the head yaw, so the first segment does not swing
        // with every head turn.
        segmentYRot.set(0, this.yBodyRot);
        segmentXRot.set(0, this.getXRot());

        for (int i = 1; i <= count; i++) {
            Vec3 prev = segmentPositions.get(i - 1);
            Vec3 current = segmentPositions.get(i);

            // The leader at i - 1 has already been moved this tick, so a pull spreads from head to
            // tail within a single tick.
            Vec3 diff = prev.subtract(current);
            double dist = diff.length();

            // Predetermine distance between segments
            double targetDist = isBaby() ? 0.35 : 0.52;

            // Tighten only the tail - last 4 segments
            if (i > count - 4) {
                // For an adult with 6 segments, i = 3 to 6 are shortened by 0.05 to 0.20, giving
                // gaps of 0.47 down to 0.32. For a baby with 3 segments, every index qualifies
                // because count - 4 is -1, giving 0.25, 0.20 and 0.15.
                targetDist -= (i - (count - 4)) * 0.05;
            }

            // Update each segment if they are far enough apart
            if (dist > targetDist) {
                Vec3 dir = diff.normalize();
                // Places the segment exactly targetDist behind its leader, along the line that
                // joins them.
                Vec3 targetPos = prev.subtract(dir.scale(targetDist));

                // Ground Detection
                BlockPos blockPos = BlockPos.containing(targetPos.x, targetPos.y + 0.1, targetPos.z);
                double targetY = targetPos.y;

                // The block at the new point, lifted 0.1, is probed first and the segment rests on
                // top of it if it is solid. Otherwise the block beneath is tried, and with neither
                // solid the target sinks 0.1 below the point.
                if (!level().getBlockState(blockPos).getCollisionShape(level(), blockPos).isEmpty()) {
                    targetY = blockPos.getY() + 1.0;
                } else {
                    blockPos = blockPos.below();
                    if (!level().getBlockState(blockPos).getCollisionShape(level(), blockPos).isEmpty()) {
                        targetY = blockPos.getY() + 1.0;
                    } else {
                        targetY -= 0.1;
                    }
                }

                // Segments quickly lock to the ground instead of gravity-slamming.
                targetPos = new Vec3(targetPos.x, Mth.lerp(0.15, current.y, targetY), targetPos.z);

                segmentPositions.set(i, targetPos);

                // Horizontal rotation
                float targetYRot = (float) Math.toDegrees(Mth.atan2(diff.x, diff.z));
                segmentYRot.set(i, Mth.rotLerp(0.15F, segmentYRot.get(i), targetYRot));

                // Vertical rotation
                float targetXRot = (float) Math.toDegrees(Mth.atan2(-diff.y, diff.horizontalDistance()));
                segmentXRot.set(i, Mth.lerp(0.15F, segmentXRot.get(i), targetXRot));
            }
        }
    }

    /**
     * The triggerable attack animation is registered on the head controller under the name that
     * doHurtTarget triggers.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Head + body animations
        controllers.add(new AnimationController<>(this, "head_controller", state -> {
            // Sit animation
            if (this.isInSittingPose()) {
                return state.setAndContinue(RawAnimation.begin().thenLoop("animation.H_snake.idle"));
            }

            // Move or Idle animation
            if (state.getLimbSwingAmount() > 0.05f) {
                return state.setAndContinue(RawAnimation.begin().thenLoop("animation.H_snake.move_and_idle"));
            }

            // Idle animation
            return state.setAndContinue(RawAnimation.begin().thenLoop("animation.H_snake.idle"));
        }).triggerableAnim("attack_trigger", RawAnimation.begin().thenPlay("animation.H_snake.attack")));

        // Tongue controller
        controllers.add(new AnimationController<>(this, "tongue_controller", state ->
                state.setAndContinue(RawAnimation.begin().thenLoop("animation.H_snake.snake_tongue"))
        ));

        // Segment controller
        for (int i = 1; i <= 20; i++) { // Loop through max possible segment
            int segIdx = i;
            controllers.add(new AnimationController<>(this, "segment_controller_" + i, state -> {
                // If entity is sitting or current segment is above the keyframes in the entity (Segment amount)
                if (this.isInSittingPose() || segIdx > this.getSegments()) return PlayState.STOP;

                // If controller STOPPED -> Set random animation (0-3) and continue
                if (state.getController().getAnimationState() == AnimationController.State.STOPPED) {
                    // Each time this segment's play-once animation stops, one of the four variants
                    // 0 to 3 is picked at random, so neighbouring segments drift out of step.
                    return state.setAndContinue(RawAnimation.begin().thenPlay("animation.P_snake.move_and_idle_" + this.random.nextInt(4)));
                }

                // If segment is up to date
                return PlayState.CONTINUE;
            }));
        }
    }

    private void updatePreviousData() {
        // Copies only the indices that exist in both lists. After a rebuild both sides already
        // match, because clearAndInitLists fills them equally.
        for (int i = 0; i < segmentPositions.size(); i++) {
            if (i < prevSegmentPositions.size()) {
                prevSegmentPositions.set(i, segmentPositions.get(i));
                prevSegmentYRot.set(i, segmentYRot.get(i));
                prevSegmentXRot.set(i, segmentXRot.get(i));
            }
        }
    }

    /**
     * Every entry starts at the current position and yaw with zero pitch, so previous and current
     * agree and nothing jumps on the first rendered frame.
     */
    private void clearAndInitLists(int count) {
        segmentPositions.clear();
        segmentYRot.clear();
        segmentXRot.clear();
        prevSegmentPositions.clear();
        prevSegmentYRot.clear();
        prevSegmentXRot.clear();

        for (int i = 0; i <= count; i++) {
            Vec3 pos = this.position();
            segmentPositions.add(pos);
            prevSegmentPositions.add(pos);
            segmentYRot.add(this.getYRot());
            prevSegmentYRot.add(this.getYRot());
            segmentXRot.add(0.0F);
            prevSegmentXRot.add(0.0F);
        }
    }

    /**
     * A partialTick of 0 yields the previous tick's point and 1 yields the current one. An
     * out-of-range index, including any index before the first segment update, falls back to the
     * entity position.
     */
    public Vec3 getSmoothPos(int i, float partialTick) {
        // Return the middle position WHILE rendering, aka - non-server tick
        if (i < segmentPositions.size() && i < prevSegmentPositions.size()) {
            return prevSegmentPositions.get(i).lerp(segmentPositions.get(i), partialTick);
        }
        return this.position();
    }

    /**
     * rotLerp interpolates across the ±180 wrap, so a segment turning from 170 to -170 does not
     * spin the long way round.
     */
    public float getSmoothYRot(int i, float partialTick) {
        if (i < segmentYRot.size() && i < prevSegmentYRot.size()) {
            return Mth.rotLerp(partialTick, prevSegmentYRot.get(i), segmentYRot.get(i));
        }
        return this.getYRot();
    }

    /**
     * Out-of-range indices report a flat pitch of zero.
     */
    public float getSmoothXRot(int i, float partialTick) {
        if (i < segmentXRot.size() && i < prevSegmentXRot.size()) {
            return Mth.lerp(partialTick, prevSegmentXRot.get(i), segmentXRot.get(i));
        }
        return 0.0F;
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // If on server -> attack animation
        if (!this.level().isClientSide) {
            // The attack animation is triggered only on the server side, before the hit is
            // resolved.
            this.triggerAnim("head_controller", "attack_trigger");
        }

        boolean doneAttack = super.doHurtTarget(target);

        // If attack is successful -> apply poison
        if (doneAttack && target instanceof LivingEntity e) {
            // If baby: poison level 1, if not poison level 2
            int poisonLevel = (this.isBaby()) ? 0 : 1;
            // Poison is applied only when the inherited hit succeeded and the target is living.
            // 100 ticks is five seconds at the standard 20 ticks per second.
            e.addEffect(new MobEffectInstance(MobEffects.POISON, 100, poisonLevel), this);
        }

        return doneAttack;
    }

    public int getSegments() { return this.entityData.get(SEGMENT_COUNT); }

    public void setSegments(int segmentsCount) {
        // Guardrails
        this.entityData.set(SEGMENT_COUNT, Mth.clamp(segmentsCount, 1, 20));
    }

    // Segments and baby state survive save and load
    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Segments is written unconditionally, which is what lets readAdditionalSaveData use its
        // presence as the marker for this snake's own data.
        tag.putInt("Segments", getSegments());
        tag.putBoolean("IsBaby", isBaby());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        if (tag.contains("Segments")) {
            // Both keys are read only when Segments exists. setBaby must come first because it
            // overwrites the count, and the saved value then replaces it.
            setBaby(tag.getBoolean("IsBaby"));
            setSegments(tag.getInt("Segments"));
        }
    }

    public boolean isFood(ItemStack itemStack) {
        // The same item is the lure for the TemptGoal registered below.
        return itemStack.is(Items.RABBIT_STEW);
    }

    // Right-Click
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);

        // Branches are checked in the order baby, untamed, tamed. A baby, tame or not, only grows
        // or heals from stew, and an untamed adult never gains segments.
        if (isFood(itemStack)) {
            // Baby food (Rabbit Stew)
            if (isBaby()) {
                if (!this.level().isClientSide) {

                    this.usePlayerItem(player, hand, itemStack);

                    // If giving food to a baby -> 1/5 chance to become 'Adult'
                    if (random.nextInt(5) == 0) {
                        this.setBaby(false);
                        this.heal(10.0f);
                        this.level().broadcastEntityEvent(this, (byte) 7); // Hearts

                    } else {
                        // If not -> just heal a little
                        this.heal(3.0f);
                    }
                }

                // A baby always consumes the stew and returns here, even when growth fails, so it
                // never reaches the sit toggle.
                return InteractionResult.sidedSuccess(this.level().isClientSide);
            }

            else if (!this.isTame()) {
                // If the entity is currently in love state -> Tame with 1/3 chance
                if (this.isInLove()) {
                    if (!this.level().isClientSide) {
                        usePlayerItem(player, hand, itemStack);

                        if (this.random.nextInt(3) == 0) {
                            this.tame(player);
                            // Stops any current path so the snake does not keep walking off right
                            // after being tamed.
                            this.navigation.stop();
                            this.level().broadcastEntityEvent(this, (byte) 7);
                        } else {
                            // Smoke particles
                            this.level().broadcastEntityEvent(this, (byte) 6);
                        }
                    }

                    return InteractionResult.sidedSuccess(this.level().isClientSide);
                }

                // If not in love state -> set entity in love state
                else {
                    if (!this.level().isClientSide) {
                        this.usePlayerItem(player, hand, itemStack);
                        this.setInLove(player);
                    }

                    return InteractionResult.sidedSuccess(this.level().isClientSide);
                }
            }

            else if (this.isTame() && getSegments() < 20) {
                if (!this.level().isClientSide) {
                    usePlayerItem(player, hand, itemStack);

                    // Tamed snakes grow one segment per feeding
                    setSegments(getSegments() + 1);
                    this.heal(2.0f);
                }
                return InteractionResult.sidedSuccess(this.level().isClientSide);
            }
        }

        // If hand is empty AND main hand AND tamed -> toggle sitting
        if (this.isTame() && hand == InteractionHand.MAIN_HAND && itemStack.isEmpty()) {
            if (!this.level().isClientSide) {
                // If on server, change its follow status
                this.setOrderedToSit(!this.isOrderedToSit());
            }
            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }

        return super.mobInteract(player, hand);
    }

    /**
     * Breeding places an egg block instead of a child entity. The placement needs sand below and
     * an air or replaceable block at the snake's own position.
     */
    public void spawnChildFromBreeding(ServerLevel level, Animal otherParent) {
        BlockPos blockPos = this.blockPosition();
        BlockState egg = ModBlocks.DESERT_SNAKE_EGG.get().defaultBlockState();

        // Check if there's sand below and open space for the egg
        if (level.getBlockState(blockPos.below()).is(BlockTags.SAND) && (level.getBlockState(blockPos).isAir() || level.getBlockState(blockPos).canBeReplaced())) {

            // 1-4 eggs
            int eggCount = this.random.nextInt(4) + 1;
            // The egg count of 1 to 4 is applied only when the block has the EGGS property.
            if (egg.hasProperty(TurtleEggBlock.EGGS)) {
                egg = egg.setValue(TurtleEggBlock.EGGS, eggCount);
            }

            // Place the "egg"
            level.setBlock(blockPos, egg, 3);
            level.playSound(null, blockPos, SoundEvents.TURTLE_LAY_EGG, SoundSource.BLOCKS, 1.0f, 1.0f);

            // Trigger animation
            level.broadcastEntityEvent(this, (byte) 18);
        }

        // Cooldown -> 5 Minutes
        this.setAge(6000);
        otherParent.setAge(6000);
        this.resetLove();
        otherParent.resetLove();
    }

    @Override
    protected void registerGoals() {
        // Lower numbers take precedence when goals compete for the same control flags.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new SitWhenOrderedToGoal(this));
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0));
        this.goalSelector.addGoal(3, new TemptGoal(this, 1.1, Ingredient.of(Items.RABBIT_STEW), false));
        // Babies attack slower, as they are when the attack starts
        this.goalSelector.addGoal(4, new MeleeAttackGoal(this, 0.8, false) { @Override public boolean canUse() { return isBaby() && super.canUse(); } });
        this.goalSelector.addGoal(4, new MeleeAttackGoal(this, 1.2, false) { @Override public boolean canUse() { return !isBaby() && super.canUse(); } });
        // Following starts when the owner is more than 6 blocks away and stops within 3.
        this.goalSelector.addGoal(5, new FollowOwnerGoal(this, 1.1, 6.0F, 3.0F));
        this.goalSelector.addGoal(6, new WaterAvoidingRandomStrollGoal(this, 1.0));

        // Target goals defend the owner first, then attack what the owner hits, then retaliate.
        this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) {
        // Offspring come from eggs laid in spawnChildFromBreeding
        return null;
    }
}
