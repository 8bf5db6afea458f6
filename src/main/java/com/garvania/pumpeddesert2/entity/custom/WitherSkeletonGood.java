/*
 * A sturdier variant of GoodSkeletonEntity that carries a stone sword, withers what it hits and
 * uses wither skeleton sounds. Its attributes start from the parent's builder and overwrite health
 * and attack damage. Its melee hit adds the effect only after the parent's attack succeeds.
 */
package com.garvania.pumpeddesert2.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class WitherSkeletonGood extends GoodSkeletonEntity {

    public WitherSkeletonGood(EntityType<? extends GoodSkeletonEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The builder keeps one value per attribute, so adding one the parent already set replaces it:
     * the result has 30 health and 4 attack damage, whatever GoodSkeletonEntity chose.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return GoodSkeletonEntity.createAttributes()
                .add(Attributes.MAX_HEALTH, 30.0D)
                .add(Attributes.ATTACK_DAMAGE, 4.0D);
    }

    /**
     * Sets only the main hand and ignores random and difficulty, so every call gives the same
     * stone sword.
     */
    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.STONE_SWORD));
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // A hit that deals no damage returns false here, so no wither is applied without damage
        // landing.
        if (!super.doHurtTarget(target)) {
            return false;
        }
        if (target instanceof LivingEntity living) {
            // 200 ticks is ten seconds of Wither I, since the amplifier defaults to 0; the
            // skeleton is named as the effect's source.
            living.addEffect(new MobEffectInstance(MobEffects.WITHER, 200), this);
        }
        return true;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.WITHER_SKELETON_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.WITHER_SKELETON_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.WITHER_SKELETON_DEATH;
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // Volume 0.15 keeps the steps quiet, and pitch 1.0 leaves them unchanged.
        this.playSound(SoundEvents.WITHER_SKELETON_STEP, 0.15F, 1.0F);
    }
}
