/*
 * A thrown projectile, red or plain, that deals 1 damage and knocks what it hits along its flight,
 * then is removed on any hit. The red flag is synced entity data, so clients see it. It is saved
 * under "Red", so it survives reloading.
 */
package com.garvania.pumpeddesert2.entity.projectile;

import com.garvania.pumpeddesert2.registry.ModEntities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class SandChargeEntity extends ThrowableProjectile {
    /**
     * Defined once per class and registered in defineSynchedData before any set or get. Its
     * default is false, so the level-only constructor gives a plain charge.
     */
    private static final EntityDataAccessor<Boolean> DATA_RED =
            SynchedEntityData.defineId(SandChargeEntity.class, EntityDataSerializers.BOOLEAN);

    public SandChargeEntity(EntityType<? extends SandChargeEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Used when throwing; the superclass records the shooter as owner.
     */
    public SandChargeEntity(Level pLevel, LivingEntity pShooter, boolean red) {
        super(ModEntities.SAND_CHARGE.get(), pShooter, pLevel);
        this.entityData.set(DATA_RED, red);
    }

    public boolean isRed() {
        return this.entityData.get(DATA_RED);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {
        pBuilder.define(DATA_RED, false);
    }

    // Hurts what it hits a little and blows it away along its flight
    @Override
    protected void onHitEntity(EntityHitResult pResult) {
        super.onHitEntity(pResult);
        Entity target = pResult.getEntity();
        // Thrown damage names the charge as the direct cause and the owner, which may be null, as
        // the attacker.
        target.hurt(this.damageSources().thrown(this, this.getOwner()), 1.0F);
        // normalize gives a unit vector, so the push ignores throw speed, and its y part is
        // replaced by a fixed 0.5 lift. Example: velocity (1.2, -0.5, 0) has length 1.3 and
        // normalizes to about (0.923, -0.385, 0), so the target gains (0.923, 0.5, 0).
        Vec3 push = this.getDeltaMovement().normalize();
        target.setDeltaMovement(target.getDeltaMovement().add(push.x, 0.5, push.z));
    }

    @Override
    protected void onHit(HitResult pResult) {
        super.onHit(pResult);
        // super runs first and dispatches to onHitEntity, so the knockback is applied before
        // removal; only the server discards, and clients follow.
        if (!this.level().isClientSide) {
            this.discard();
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag pCompound) {
        super.addAdditionalSaveData(pCompound);
        pCompound.putBoolean("Red", isRed());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag pCompound) {
        super.readAdditionalSaveData(pCompound);
        // A save without the key reads as false and loads as a plain charge.
        this.entityData.set(DATA_RED, pCompound.getBoolean("Red"));
    }
}
