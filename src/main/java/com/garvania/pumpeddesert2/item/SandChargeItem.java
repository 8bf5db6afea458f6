/*
 * A throwable item that, on use, launches a SandChargeEntity in the red or plain form fixed at
 * construction, and uses up one from the stack unless the player is in creative.
 */
package com.garvania.pumpeddesert2.item;

import com.garvania.pumpeddesert2.entity.projectile.SandChargeEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SandChargeItem extends Item {
    /**
     * Set per registered item, so a red item and a plain item can share this class.
     */
    private final boolean red;

    public SandChargeItem(Properties pProperties, boolean red) {
        super(pProperties);
        this.red = red;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack stack = pPlayer.getItemInHand(pHand);
        if (!pLevel.isClientSide) {
            SandChargeEntity charge = new SandChargeEntity(pLevel, pPlayer, red);
            // Pitch and yaw aim it where the player looks, with no pitch offset; speed 1.5 and
            // inaccuracy 1.0 match a thrown snowball.
            charge.shootFromRotation(pPlayer, pPlayer.getXRot(), pPlayer.getYRot(), 0.0F, 1.5F, 1.0F);
            pLevel.addFreshEntity(charge);
        }
        // Shrinks on both sides so the client's count updates at once; creative players
        // (instabuild) keep the item.
        if (!pPlayer.getAbilities().instabuild) {
            stack.shrink(1);
        }
        return InteractionResultHolder.sidedSuccess(stack, pLevel.isClientSide);
    }
}
