/*
 * Places one of the mod's boats, plain or with a chest and in the wood variant fixed at
 * construction, where the player's look ray hits a block or fluid surface. Outside creative it
 * uses up the item.
 */
package com.garvania.pumpeddesert2.item.custom;

import com.garvania.pumpeddesert2.entity.custom.ModBoatEntity;
import com.garvania.pumpeddesert2.entity.custom.ModChestBoatEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ModBoatItem extends Item {
    /**
     * Both are set once per registered item; chest picks ModChestBoatEntity over ModBoatEntity.
     */
    private final boolean chest;
    private final ModBoatEntity.ModVariant variant;

    public ModBoatItem(boolean chest, ModBoatEntity.ModVariant variant, Properties pProperties) {
        super(pProperties);
        this.chest = chest;
        this.variant = variant;
    }

    // Places the boat of its wood (with a chest or not) on the block or water looked at
    @Override
    public InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack stack = pPlayer.getItemInHand(pHand);
        // Fluid.ANY lets the ray stop on a fluid surface, so a boat can be placed straight onto
        // water instead of the ray passing through to the bottom.
        HitResult hit = getPlayerPOVHitResult(pLevel, pPlayer, ClipContext.Fluid.ANY);
        // A miss, such as looking at the sky or beyond reach, passes, so the item does nothing and
        // other handlers may act.
        if (hit.getType() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.pass(stack);
        }
        if (!pLevel.isClientSide) {
            Vec3 pos = hit.getLocation();
            // The hit location becomes the boat's position as it is.
            Boat boat = chest ? new ModChestBoatEntity(pLevel, pos.x, pos.y, pos.z, variant)
                    : new ModBoatEntity(pLevel, pos.x, pos.y, pos.z, variant);
            // Matching the player's yaw makes the boat face the way they look.
            boat.setYRot(pPlayer.getYRot());
            pLevel.addFreshEntity(boat);
            // The stack shrinks only on the server; inventory sync carries the new count to the
            // client.
            if (!pPlayer.getAbilities().instabuild) {
                stack.shrink(1);
            }
        }
        return InteractionResultHolder.sidedSuccess(stack, pLevel.isClientSide);
    }
}
