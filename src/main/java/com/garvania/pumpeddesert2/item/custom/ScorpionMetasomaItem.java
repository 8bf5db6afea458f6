/*
 * A reusable item that fires a ScorpionProjectile where the player looks and wears one durability
 * per shot; on the client it only returns the success result.
 */
package com.garvania.pumpeddesert2.item.custom;

import com.garvania.pumpeddesert2.entity.projectile.ScorpionProjectile;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ScorpionMetasomaItem extends Item {
    public ScorpionMetasomaItem(Properties pProperties) {
        super(pProperties);
    }

    // The scorpion's tail: shoots its poison, one durability a shot
    @Override
    public InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack stack = pPlayer.getItemInHand(pHand);
        if (!pLevel.isClientSide) {
            ScorpionProjectile poison = new ScorpionProjectile(pLevel, pPlayer);
            // Aimed like a thrown snowball: no pitch offset, speed 1.5, inaccuracy 1.0.
            poison.shootFromRotation(pPlayer, pPlayer.getXRot(), pPlayer.getYRot(), 0.0F, 1.5F, 1.0F);
            pLevel.addFreshEntity(poison);
            // getSlotForHand picks the slot in use, so a worn-out metasoma breaks in the hand that
            // held it.
            stack.hurtAndBreak(1, pPlayer, LivingEntity.getSlotForHand(pHand));
        }
        return InteractionResultHolder.sidedSuccess(stack, pLevel.isClientSide);
    }
}
