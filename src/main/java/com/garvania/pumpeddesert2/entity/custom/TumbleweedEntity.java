/*
 * A non-living rolling entity animated with GeckoLib. Each tick it applies gravity, moves by its
 * motion and damps that motion, and its animation controller plays the roll loop only while it
 * still has horizontal speed. It keeps no data of its own to sync or save.
 */
package com.garvania.pumpeddesert2.entity.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TumbleweedEntity extends Entity implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private static final RawAnimation ROLL = RawAnimation.begin().thenLoop("animation.tumbleweed.roll");

    public TumbleweedEntity(EntityType<? extends TumbleweedEntity> entityType, Level level) {
        super(entityType, level);
    }

    // Moves on its motion each tick, falling and slowing down
    @Override
    public void tick() {
        super.tick();
        if (!this.isNoGravity()) {
            // Each tick adds 0.04 of downward speed unless no-gravity is set, so a fall speeds up
            // until the damping balances it.
            this.setDeltaMovement(this.getDeltaMovement().add(0.0D, -0.04D, 0.0D));
        }
        this.move(MoverType.SELF, this.getDeltaMovement());
        // Damping comes after the move: 0.9 on the ground and 0.98 in the air, so a roll at 0.5
        // slows to 0.45 after one grounded tick.
        this.setDeltaMovement(this.getDeltaMovement().scale(this.onGround() ? 0.9D : 0.98D));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag compound) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag compound) {
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The roll plays while horizontal speed exceeds 0.001; at 0.0005 the predicate returns
        // STOP and the controller halts.
        controllers.add(new AnimationController<>(this, "controller", 5, state ->
                this.getDeltaMovement().horizontalDistance() > 0.001 ? state.setAndContinue(ROLL) : PlayState.STOP));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
