/*
 * A poison projectile: when it strikes a living entity it gives five seconds of Poison I, credited
 * to the shooter, and the server removes it after any hit.
 */
package com.garvania.pumpeddesert2.entity.projectile;

import com.garvania.pumpeddesert2.registry.ModEntities;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ScorpionProjectile extends ThrowableProjectile {

    public ScorpionProjectile(EntityType<? extends ScorpionProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ScorpionProjectile(Level pLevel, LivingEntity pShooter) {
        super(ModEntities.SCORPION_PROJECTILE.get(), pShooter, pLevel);
    }

    /**
     * No extra synced fields, so nothing is defined.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {
    }

    @Override
    protected void onHitEntity(EntityHitResult pResult) {
        super.onHitEntity(pResult);
        if (pResult.getEntity() instanceof LivingEntity target) {
            target.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0), this.getOwner());
        }
    }

    @Override
    protected void onHit(HitResult pResult) {
        super.onHit(pResult);
        // super first dispatches to onHitEntity, so the poison lands before removal; only the
        // server discards, and clients follow.
        if (!this.level().isClientSide) {
            this.discard();
        }
    }
}
