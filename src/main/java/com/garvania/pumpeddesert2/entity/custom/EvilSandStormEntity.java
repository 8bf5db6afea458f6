/*
 * Defines a hostile sand-storm mob that can be bound to a master, defends it, damages what it
 * touches, and despawns once a bound master is gone. The master is held both as an entity
 * reference and as a UUID. Only the UUID is saved, and getMaster finds the entity again on the
 * server after loading. Each server aiStep checks the master first and then deals contact damage,
 * skipping the master, other storms, itself and creative or invulnerable players. canAttack and
 * doHurtTarget apply the same master and storm exclusions to targeted attacks.
 */
package com.garvania.pumpeddesert2.entity.custom;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EvilSandStormEntity extends Monster implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * A cached reference that is not saved, so after loading it stays null until getMaster finds
     * the entity by masterUUID.
     */
    private LivingEntity master;
    private UUID masterUUID;

    public EvilSandStormEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * The argument must be non-null because its UUID is read immediately.
     */
    public void setMaster(LivingEntity newMaster) {
        this.master = newMaster;
        this.masterUUID = newMaster.getUUID();
    }

    public LivingEntity getMaster() {
        // The lookup runs only on the server and only while the cache is empty. It leaves the
        // master null when no living entity with that UUID is found.
        if (this.master == null && this.masterUUID != null && this.level() instanceof ServerLevel serverLevel) {
            Entity e = serverLevel.getEntity(this.masterUUID);
            if (e instanceof LivingEntity living) this.master = living;
        }
        return this.master;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 30.0)
                .add(Attributes.MOVEMENT_SPEED, 0.45)
                .add(Attributes.ATTACK_DAMAGE, 6.0)
                .add(Attributes.FOLLOW_RANGE, 40.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0);
    }

    @Override
    protected void registerGoals() {
        // ProtectMasterGoal only claims the TARGET flag, so it can run alongside the melee goal
        // that does the chasing.
        this.goalSelector.addGoal(1, new ProtectMasterGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false));
        this.goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
    }

    @Override
    public boolean canAttack(LivingEntity target) {
        // Don't attack the master
        if (this.masterUUID != null && target.getUUID().equals(this.masterUUID)) {
            return false;
        }

        // Don't attack other EvilSandStorm entities
        if (target instanceof EvilSandStormEntity) {
            return false;
        }

        return super.canAttack(target);
    }

    @Override
    public boolean doHurtTarget(Entity entity) {
        // Don't hurt the master
        if (this.masterUUID != null && entity.getUUID().equals(this.masterUUID)) {
            return false;
        }

        // Don't hurt other EvilSandStorm entities
        if (entity instanceof EvilSandStormEntity) {
            return false;
        }

        return super.doHurtTarget(entity);
    }

    @Override
    public boolean isPushable() {
        // Entity can't be pushed
        return false;
    }

    @Override
    public void aiStep() {
        super.aiStep();

        if (!this.level().isClientSide) {
            // Check if master still exists
            LivingEntity currentMaster = this.getMaster();
            // If master is dead or gone, despawn
            if (this.masterUUID != null && (currentMaster == null || !currentMaster.isAlive())) {
                this.discard(); // despawn
                return;
            }

            // Everything touching the storm
            List<LivingEntity> nearby = this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(0.2));

            // Loop through nearby list and harm everyone who is:
            for (LivingEntity entity : nearby) {
                UUID entityUUID = entity.getUUID();

                // 1. Not an invulnerable or creative player
                if (entity instanceof Player player) {
                    if (player.getAbilities().invulnerable || player.isCreative()) continue;
                }

                // 2. Not the master
                boolean isMaster = this.masterUUID != null && entityUUID.equals(this.masterUUID);

                // 3. Not the entity
                boolean isSelf = entity == this;

                // 4. Not another EvilSandStorm entity
                boolean isOtherStorm = entity instanceof EvilSandStormEntity;

                // If NOT master AND NOT self AND NOT other storm -> Hurt
                if (!isMaster && !isSelf && !isOtherStorm) {
                    // Runs on every server aiStep call. Whether each 4.0 hit lands also depends on
                    // the target's own hurt handling.
                    entity.hurt(this.damageSources().mobAttack(this), 4.0f);
                }
            }
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag nbt) {
        super.addAdditionalSaveData(nbt);

        // Nothing is written for a storm without a master. On load such a storm keeps a null UUID
        // and is never despawned by the master check.
        if (this.masterUUID != null) {
            nbt.putUUID("MasterUUID", this.masterUUID);
        }
    }

    @Override
    public void readAdditionalSaveData(CompoundTag nbt) {
        super.readAdditionalSaveData(nbt);

        if (nbt.hasUUID("MasterUUID")) {
            this.masterUUID = nbt.getUUID("MasterUUID");
        }
    }

    // Force attack method
    public void forceAttack(LivingEntity target) {
        // Navigates at a 1.4 speed modifier, faster than the 1.2 used by the melee goal.
        this.setTarget(target);
        this.getNavigation().moveTo(target, 1.4);
    }

    // Protect master goal
    static class ProtectMasterGoal extends Goal {
        private final EvilSandStormEntity storm;
        private LivingEntity target;

        public ProtectMasterGoal(EvilSandStormEntity storm) {
            this.storm = storm;
            // Claims only the TARGET flag, leaving movement control to the other goals.
            this.setFlags(EnumSet.of(Flag.TARGET));
        }

        @Override
        public boolean canUse() {
            LivingEntity master = storm.getMaster();
            if (master == null || !master.isAlive()) return false;

            // The master's most recent attacker becomes the candidate, and a dead or missing
            // attacker leaves the goal idle.
            LivingEntity attacker = master.getLastHurtByMob();
            if (attacker == null || !attacker.isAlive()) return false;

            // Check if attacker is a player or not
            if (attacker instanceof Player player) {
                // Don't target invulnerable or creative mode players
                if (player.getAbilities().invulnerable || player.isCreative()) {
                    return false;
                }
            }

            // The chosen attacker is kept for start() and tick().
            this.target = attacker;
            return true;
        }

        @Override
        public void start() {
            // Sets the storm's target once, when the goal begins.
            storm.setTarget(target);
        }

        @Override
        public void tick() {
            // Keeps steering toward the attacker at 1.3 while it is alive.
            if (target != null && target.isAlive()) {
                storm.getNavigation().moveTo(target, 1.3);
            }
        }
    }

    //// Sound
    //----------
    @Nullable
    protected SoundEvent getAmbientSound() {
        // The storm uses the breeze sound set for ambient, hurt, death and step sounds.
        return SoundEvents.BREEZE_IDLE_AIR;
    }

    protected SoundEvent getHurtSound(DamageSource ds) {
        return SoundEvents.BREEZE_HURT;
    }

    protected SoundEvent getDeathSound() {
        return SoundEvents.BREEZE_DEATH;
    }

    protected void playStepSound(BlockPos pos, BlockState state) {
        // Steps play at half volume with a raised pitch of 1.3.
        this.playSound(SoundEvents.BREEZE_SLIDE, 0.5F, 1.3f);
    }
    //----------

    @Override
    public float getVoicePitch() {
        // A fixed pitch replaces the inherited voice pitch for this mob's sounds.
        return 1.3f; // High pitch
    }

    @Override
    protected float getSoundVolume() {
        return 1.2f; // Noisy
    }

    //// Animation
    //----------
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Blends over 5 ticks between the looping walk and idle animations, choosing by whether
        // the storm is moving.
        controllers.add(new AnimationController<>(this, "controller", 5, state -> {
            String animationName = state.isMoving() ? "animation.sand_tornado.walk" : "animation.sand_tornado.idle";

            return state.setAndContinue(RawAnimation.begin().thenLoop(animationName));
        }));
    }
    //----------

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

}
