/*
 * Implements a tameable snake mob whose body is a chain of trailing segments, simulated each tick
 * and drawn with GeckoLib animations. tick() eases the body yaw and clamps the head yaw. It then
 * snapshots last tick's segment state before advancing the chain, so the getSmooth accessors can
 * interpolate between the two for rendering. Segment count and baby state are synced entity data
 * that setBaby ties together and that survive saving. Feeding rabbit stew drives growing up,
 * taming, healing and love, breeding places egg blocks instead of spawning a child, and melee hits
 * fire a triggered attack animation.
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
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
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
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RedSnakeEntity extends TamableAnimal implements GeoEntity {
    /**
     * Per-instance GeckoLib animation state, handed out by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Number of body segments behind the head, synced so every client builds a chain of the same
     * length; setSegments keeps it within 1 to 20.
     */
    private static final EntityDataAccessor<Integer> SEGMENT_COUNT = SynchedEntityData.defineId(RedSnakeEntity.class, EntityDataSerializers.INT);
    /**
     * Baby flag held as its own synced value; isBaby reads it instead of the age-based state, and
     * setBaby also resets the segment count.
     */
    private static final EntityDataAccessor<Boolean> IS_BABY = SynchedEntityData.defineId(RedSnakeEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Current tick's chain, where index 0 is the head (entity position, body yaw, pitch) and
     * indices 1 to count are the trailing segments, so each list holds count + 1 entries once
     * initialised.
     */
    private final List<Vec3> segmentPositions = new ArrayList<>();
    private final List<Float> segmentYRot = new ArrayList<>();
    private final List<Float> segmentXRot = new ArrayList<>();

    /**
     * Previous tick's copy of the three chain lists, refreshed by updatePreviousData before the
     * chain moves; renderers blend from these toward the current lists by the partial tick.
     */
    private final List<Vec3> prevSegmentPositions = new ArrayList<>();
    private final List<Float> prevSegmentYRot = new ArrayList<>();
    private final List<Float> prevSegmentXRot = new ArrayList<>();

    public RedSnakeEntity(EntityType<? extends TamableAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 24.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.28D)
                .add(Attributes.ATTACK_DAMAGE, 4.0D)
                .add(Attributes.FOLLOW_RANGE, 25D)
                .add(Attributes.ARMOR, 5.0D);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {
        super.defineSynchedData(pBuilder);
        // Adults start with 6 segments; setBaby switches between 3 and 6.
        pBuilder.define(SEGMENT_COUNT, 6);
        pBuilder.define(IS_BABY, false);
    }

    @Override
    public void spawnChildFromBreeding(ServerLevel pLevel, Animal pOtherParent) {
        BlockPos pos = this.blockPosition();
        BlockState eggState = ModBlocks.RED_SNAKE_EGG.get().defaultBlockState();

        // Breeding lays eggs in place instead of spawning a baby directly
        if (pLevel.getBlockState(pos).isAir() || pLevel.getBlockState(pos).canBeReplaced()) {
            // 1 to 3 eggs, applied only if the egg block has the turtle-egg EGGS property;
            // otherwise its default state is placed.
            int eggCount = this.random.nextInt(3) + 1;

            if (eggState.hasProperty(TurtleEggBlock.EGGS)) {
                eggState = eggState.setValue(TurtleEggBlock.EGGS, eggCount);
            }

            // Flag 3 notifies neighbours and sends the change to clients; if the spot holds a
            // block that cannot be replaced, no egg is laid but everything below still runs.
            pLevel.setBlock(pos, eggState, 3);

            pLevel.playSound(null, pos, SoundEvents.TURTLE_LAY_EGG, SoundSource.BLOCKS, 1.0F, 1.0F);
        }

        // A positive age is the breeding cooldown in ticks, so 6000 keeps both parents from
        // breeding again for five minutes.
        this.setAge(6000);

        pOtherParent.setAge(6000);

        this.resetLove();
        pOtherParent.resetLove();
        // Event 18 shows the love-heart particles on clients.
        pLevel.broadcastEntityEvent(this, (byte)18);

        if (pLevel.getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT)) {
            // Drops 1 to 7 experience, only while mob loot is enabled.
            pLevel.addFreshEntity(new ExperienceOrb(pLevel, this.getX(), this.getY(), this.getZ(), this.random.nextInt(7) + 1));
        }
    }

    @Override
    public boolean canMate(Animal pOtherAnimal) {
        if (pOtherAnimal == this) return false;
        if (pOtherAnimal instanceof RedSnakeEntity otherSnake) {
            if (this.isOrderedToSit() || otherSnake.isOrderedToSit()) {
                return false;
            }
            return this.isInLove() && otherSnake.isInLove();
        }
        return false;
    }

    @Override
    public @Nullable AgeableMob getBreedOffspring(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }

    /**
     * Rabbit stew is the only food; the tempt goal is built with the same item.
     */
    public boolean isFood(ItemStack pStack) {
        return pStack.is(Items.RABBIT_STEW);
    }

    @Override
    public InteractionResult mobInteract(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.getItemInHand(pHand);

        if (this.isFood(itemstack)) {
            if (this.isBaby()) {
                if (!this.level().isClientSide) {
                    this.usePlayerItem(pPlayer, pHand, itemstack);
                    // One-in-three chance per stew to grow up; setBaby(false) also restores six
                    // segments.
                    if (this.random.nextInt(3) == 0) {
                        this.setBaby(false);
                    }
                    // Event 7 shows the success taming particles; event 6 further down shows the
                    // failure ones.
                    this.level().broadcastEntityEvent(this, (byte) 7);
                }
                return InteractionResult.sidedSuccess(this.level().isClientSide);
            }

            if (!this.isTame()) {
                if (!this.level().isClientSide) {
                    this.usePlayerItem(pPlayer, pHand, itemstack);
                    // The first stew only puts an untamed snake in love. Each later stew while it
                    // is still in love tames it with a one-in-three chance, and otherwise plays
                    // the failure particles.
                    if (!this.isInLove()) {
                        this.setInLove(pPlayer);
                        this.level().broadcastEntityEvent(this, (byte) 7);
                    } else if (this.random.nextInt(3) == 0) {
                        this.tame(pPlayer);
                        this.navigation.stop();
                        // A freshly tamed snake stops walking and sits.
                        this.setOrderedToSit(true);
                        this.level().broadcastEntityEvent(this, (byte) 7);
                    } else {
                        this.level().broadcastEntityEvent(this, (byte) 6);
                    }
                }
                return InteractionResult.sidedSuccess(this.level().isClientSide);
            }

            if (this.isTame()) {
                if (this.getHealth() < this.getMaxHealth()) {
                    if (!this.level().isClientSide) {
                        // Heals 4 health per stew while below max; at full health a tamed snake
                        // moves on to the breeding branch.
                        this.heal(4.0F);
                        this.usePlayerItem(pPlayer, pHand, itemstack);
                        this.level().broadcastEntityEvent(this, (byte) 7);
                    }
                    return InteractionResult.sidedSuccess(this.level().isClientSide);
                }

                if (this.canFallInLove()) {
                    if (!this.level().isClientSide) {
                        this.usePlayerItem(pPlayer, pHand, itemstack);
                        this.setInLove(pPlayer);
                        // Falling in love also makes the snake stand, since canMate rejects
                        // partners that are ordered to sit.
                        this.setOrderedToSit(false);
                    }
                    return InteractionResult.sidedSuccess(this.level().isClientSide);
                }
            }
        }

        // Only the owner's empty main hand toggles sitting; everything else, including stew that
        // matched no branch, goes to the default handling.
        if (this.isTame() && this.isOwnedBy(pPlayer) && pHand == InteractionHand.MAIN_HAND && itemstack.isEmpty()) {
            if (!this.level().isClientSide) {
                this.setOrderedToSit(!this.isOrderedToSit());
            }
            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }

        return super.mobInteract(pPlayer, pHand);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new BreedGoal(this, 1.2D));
        this.goalSelector.addGoal(2, new SitWhenOrderedToGoal(this));

        this.goalSelector.addGoal(3, new TemptGoal(this, 1.1D, Ingredient.of(Items.RABBIT_STEW), false));

        this.goalSelector.addGoal(4, new MeleeAttackGoal(this, 1.2D, false));

        // Starts following once the owner is more than 6 blocks away and stops within 3.
        this.goalSelector.addGoal(5, new FollowOwnerGoal(this, 1.1D, 6.0F, 3.0F));

        this.goalSelector.addGoal(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));

        this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        this.targetSelector.addGoal(3, (new HurtByTargetGoal(this)).setAlertOthers());
        // Untamed snakes target players they can see, checked at an interval of 10; once tamed the
        // predicate is false and players are no longer picked.
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, (p) -> !this.isTame()));
    }

    @Override
    public void tick() {
        super.tick();

        // Body yaw moves 15% of the remaining turn each tick toward the facing yaw, so the body
        // lags behind the head.
        this.yBodyRot = Mth.rotLerp(0.15f, this.yBodyRot, this.getYRot());

        // Keep the head within 50 degrees of the body
        float targetYaw = this.getYRot();
        // wrapDegrees keeps the gap within -180 to 180; for example, body 0 and facing 80 gives
        // 80, which is clamped to 50.
        float yawDiff = Mth.wrapDegrees(targetYaw - this.yBodyRot);
        this.setYRot(this.yBodyRot + Mth.clamp(yawDiff, -50f, 50f));

        // The snapshot must come before the chain moves so the previous lists hold last tick's
        // values; while sitting the chain is not advanced, so both match and the tail stays still.
        this.updatePreviousData();
        if (!this.isInSittingPose()) {
            this.updateSegmentLogic();
        }
    }

    /**
     * Follow-the-leader chain: the head copies the entity's pose, then each segment in turn is
     * pulled toward the one in front whenever it is farther than its spacing, so motion spreads
     * down the tail over several ticks.
     */
    private void updateSegmentLogic() {
        int count = getSegments();
        // Rebuilds every list when the synced count changes, such as after setBaby or loading,
        // collapsing all segments onto the entity's position.
        if (segmentPositions.size() != count + 1) {
            clearAndInitLists(count);
        }

        segmentPositions.set(0, this.position());
        segmentYRot.set(0, this.yBodyRot);
        segmentXRot.set(0, this.getXRot());

        for (int i = 1; i <= count; i++) {
            if (i >= segmentPositions.size()) break;

            Vec3 prev = segmentPositions.get(i - 1);
            Vec3 curr = segmentPositions.get(i);

            Vec3 diff = prev.subtract(curr);
            double dist = diff.length();
            double distanceToFollow = isBaby() ? 0.35 : 0.52;

            // The last four segments sit closer together to taper the tail
            if (i > count - 4) {
                // Example: an adult with 6 segments keeps 0.52 for segments 1 and 2, then 0.47,
                // 0.42, 0.37, 0.32; with fewer than four segments every one tapers, so a baby with
                // 3 gets 0.25, 0.20, 0.15.
                distanceToFollow -= (i - (count - 4)) * 0.05;
            }

            // Segments already within their spacing keep their position and rotation this tick.
            if (dist > distanceToFollow) {
                Vec3 dir = diff.normalize();
                // Places the segment exactly the spacing distance from the one in front, along the
                // line toward its old position.
                Vec3 targetPos = prev.subtract(dir.scale(distanceToFollow));

                // Snap the segment towards the top of the block it is in or above
                BlockPos blockPos = BlockPos.containing(targetPos.x, targetPos.y + 0.1, targetPos.z);
                double groundY = targetPos.y;

                // The 0.1 lift makes a segment resting on a block top sample the space above. A
                // solid block there raises the target onto it, otherwise a solid block below holds
                // it at that block's top, and otherwise the straight-line height is kept.
                if (!level().getBlockState(blockPos).getCollisionShape(level(), blockPos).isEmpty()) {
                    groundY = blockPos.getY() + 1.0;
                } else {
                    BlockPos below = blockPos.below();
                    if (!level().getBlockState(below).getCollisionShape(level(), below).isEmpty()) {
                        groundY = below.getY() + 1.0;
                    }
                }

                // Height eases only 15% from the segment's old height toward the ground per
                // update, which smooths steps and drops.
                targetPos = new Vec3(targetPos.x, Mth.lerp(0.15, curr.y, groundY), targetPos.z);
                segmentPositions.set(i, targetPos);

                // Yaw faces the leading segment, taken as atan2(dx, dz) in degrees and eased 15%
                // with rotLerp so it turns through the short way around.
                segmentYRot.set(i, Mth.rotLerp(0.15f, segmentYRot.get(i), (float)Math.toDegrees(Mth.atan2(diff.x, diff.z))));

                // Pitch comes from the vertical difference over the horizontal distance to the
                // leading segment, negated, and is also eased 15%.
                float targetXRot = (float)Math.toDegrees(Mth.atan2(-diff.y, diff.horizontalDistance()));
                segmentXRot.set(i, Mth.lerp(0.15f, segmentXRot.get(i), targetXRot));
            }
        }
    }

    /**
     * When sizes differ, as on the first tick or after a rebuild, the previous lists are refilled
     * to match the current ones, so that tick interpolates between equal values.
     */
    private void updatePreviousData() {
        int size = segmentPositions.size();
        if (prevSegmentPositions.size() != size) {
            prevSegmentPositions.clear();
            prevSegmentYRot.clear();
            prevSegmentXRot.clear();
            for (int i = 0; i < size; i++) {
                prevSegmentPositions.add(segmentPositions.get(i));
                prevSegmentYRot.add(segmentYRot.get(i));
                prevSegmentXRot.add(segmentXRot.get(i));
            }
            return;
        }

        for (int i = 0; i < size; i++) {
            prevSegmentPositions.set(i, segmentPositions.get(i));
            prevSegmentYRot.set(i, segmentYRot.get(i));
            prevSegmentXRot.set(i, segmentXRot.get(i));
        }
    }

    /**
     * Refills all six lists with count + 1 entries at the current position and yaw with zero
     * pitch, keeping the current and previous lists the same length.
     */
    private void clearAndInitLists(int count) {
        segmentPositions.clear();
        segmentYRot.clear();
        segmentXRot.clear();
        prevSegmentPositions.clear();
        prevSegmentYRot.clear();
        prevSegmentXRot.clear();

        Vec3 currentPos = this.position();
        for (int i = 0; i <= count; i++) {
            segmentPositions.add(currentPos);
            prevSegmentPositions.add(currentPos);
            segmentYRot.add(this.getYRot());
            prevSegmentYRot.add(this.getYRot());
            segmentXRot.add(0f);
            prevSegmentXRot.add(0f);
        }
    }

    /**
     * Interpolates a segment between last and current tick; an index outside either list falls
     * back to the entity's position.
     */
    public Vec3 getSmoothPos(int index, float partialTick) {
        if (index < 0 || index >= segmentPositions.size() || index >= prevSegmentPositions.size()) {
            return this.position();
        }
        return prevSegmentPositions.get(index).lerp(segmentPositions.get(index), partialTick);
    }

    /**
     * Out-of-range indices fall back to the entity's yaw; rotLerp blends across the -180/180 seam.
     */
    public float getSmoothYRot(int index, float partialTick) {
        if (index < 0 || index >= segmentYRot.size() || index >= prevSegmentYRot.size()) {
            return this.getYRot();
        }
        return Mth.rotLerp(partialTick, prevSegmentYRot.get(index), segmentYRot.get(index));
    }

    /**
     * Out-of-range indices give a pitch of 0.
     */
    public float getSmoothXRot(int index, float partialTick) {
        if (index < 0 || index >= segmentXRot.size() || index >= prevSegmentXRot.size()) {
            return 0;
        }
        return Mth.lerp(partialTick, prevSegmentXRot.get(index), segmentXRot.get(index));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                new AnimationController<>(this, "head_controller", state -> {
                    if (isInSittingPose()) {
                        return state.setAndContinue(RawAnimation.begin().thenLoop("animation.H_snake.idle"));
                    }
                    if (state.getLimbSwingAmount() > 0.05F) {
                        return state.setAndContinue(RawAnimation.begin().thenLoop("animation.H_snake.move_and_idle"));
                    }
                    return state.setAndContinue(RawAnimation.begin().thenLoop("animation.H_snake.idle"));
                })
                        .triggerableAnim("attack_trigger",
                                RawAnimation.begin().thenPlay("animation.H_snake.attack"))
        );

        controllers.add(
                new AnimationController<>(this, "tongue_controller", state -> state.setAndContinue(RawAnimation.begin().thenLoop("animation.H_snake.snake_tongue")))
        );
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // If on server -> attack animation
        if (!this.level().isClientSide) {
            // Fires before super.doHurtTarget, so the animation plays whether or not the hit
            // lands.
            this.triggerAnim("head_controller", "attack_trigger");
        }
        return super.doHurtTarget(target);
    }

    public int getSegments() { return this.entityData.get(SEGMENT_COUNT); }
    /**
     * Clamps to 1 to 20, so 25 becomes 20 and 0 becomes 1; any change makes updateSegmentLogic
     * rebuild the chain on its next run.
     */
    public void setSegments(int count) { this.entityData.set(SEGMENT_COUNT, Mth.clamp(count, 1, 20)); }

    // Segments and baby state survive save and load
    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("Segments", getSegments());
        tag.putBoolean("IsBaby", isBaby());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // Order matters: setBaby resets the count to 3 or 6, so the saved count is applied after
        // it. An adult saved with 9 segments becomes 6, then 9. A tag without Segments keeps the
        // defaults, including adult state.
        if (tag.contains("Segments")) {
            setBaby(tag.getBoolean("IsBaby"));
            setSegments(tag.getInt("Segments"));
        }
    }

    @Override
    public boolean isBaby() { return this.entityData.get(IS_BABY); }

    public void setBaby(boolean baby) {
        this.entityData.set(IS_BABY, baby);
        this.setSegments(baby ? 3 : 6);
        // Refreshes the hitbox so it matches the new baby state.
        this.refreshDimensions();
    }

    public float getScale() {
        // Babies are scaled to 0.6.
        return isBaby() ? 0.6F : 1.0F;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
