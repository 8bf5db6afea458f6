/*
 * A reusable staff that, on the server, fires a small fireball along the player's look direction
 * and wears one durability per shot.
 */
package com.garvania.pumpeddesert2.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FireStaffItem extends Item {
    public FireStaffItem(Properties pProperties) {
        super(pProperties);
    }

    // Shoots a small fireball where the player looks, one durability a shot
    @Override
    public InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack stack = pPlayer.getItemInHand(pHand);
        if (!pLevel.isClientSide) {
            // The look vector sets the fireball's direction; the next line overwrites its starting
            // position so it leaves from the player's eyes.
            SmallFireball fireball = new SmallFireball(pLevel, pPlayer, pPlayer.getLookAngle());
            fireball.setPos(pPlayer.getX(), pPlayer.getEyeY(), pPlayer.getZ());
            pLevel.addFreshEntity(fireball);
            // getSlotForHand picks the main-hand or off-hand slot, so the right equipment breaks
            // when durability runs out.
            stack.hurtAndBreak(1, pPlayer, LivingEntity.getSlotForHand(pHand));
        }
        // sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME on the
        // server.
        return InteractionResultHolder.sidedSuccess(stack, pLevel.isClientSide);
    }
}
