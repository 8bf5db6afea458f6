/*
 * Defines a hostile tornado mob animated with GeckoLib, using breeze sounds and staying persistent
 * unless it is flagged as storm-spawned. The flag is set from outside through setSpawnedByStorm
 * and saved to NBT, and it is the only thing that lets the normal despawn check run.
 * canSandStormSpawn is a spawn predicate that passes only on the server during a thunderstorm and
 * only when the usual monster spawn rules also hold.
 */
package com.garvania.pumpeddesert2.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SandStormEntity extends Monster implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * False by default, so unflagged instances never run the base despawn check.
     */
    private boolean spawnedByStorm = false;

    /**
     * Built once and reused on every controller update.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.sand_tornado.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.sand_tornado.walk");

    public SandStormEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D)
                .add(Attributes.ATTACK_DAMAGE, 4.0D)
                .add(Attributes.FOLLOW_RANGE, 32.0D);
    }

    public void setSpawnedByStorm(boolean val) {
        this.spawnedByStorm = val;
    }

    public boolean isSpawnedByStorm() {
        return spawnedByStorm;
    }

    // Only storm-spawned instances are allowed to despawn
    @Override
    public void checkDespawn() {
        // Skipping super also skips the removal on peaceful difficulty that the base check
        // performs.
        if (this.spawnedByStorm) {
            super.checkDespawn();
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        compound.putBoolean("SpawnedByStorm", this.spawnedByStorm);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // A tag without the key reads as false, making the loaded entity persistent.
        this.spawnedByStorm = compound.getBoolean("SpawnedByStorm");
    }

    @Override
    protected @Nullable SoundEvent getAmbientSound() {
        return SoundEvents.BREEZE_IDLE_GROUND;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.BREEZE_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.BREEZE_DEATH;
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // Plays the slide sound on about 15% of steps, quietly and at lowered pitch.
        if (this.random.nextFloat() < 0.15F) {
            this.playSound(SoundEvents.BREEZE_SLIDE, 0.2F, 0.8F);
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                new AnimationController<>(this, "controller", 5, state ->
                        state.setAndContinue(state.isMoving() ? WALK : IDLE)
                )
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    public static boolean canSandStormSpawn(EntityType<? extends Monster> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Only a ServerLevelAccessor can reach the level to check for thunder; any other accessor
        // rejects the spawn.
        if (level instanceof ServerLevelAccessor serverLevelAccessor) {
            if (!serverLevelAccessor.getLevel().isThundering()) return false;

            // During thunder the standard monster rules, such as difficulty and darkness, still
            // decide.
            return Monster.checkMonsterSpawnRules(type, serverLevelAccessor, spawnType, pos, random);
        }
        return false;
    }
}
