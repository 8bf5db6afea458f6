/*
 * Summons a tamed SecurityGuardEntity next to the clicked block, provided all four armor slots
 * hold Mummy Bandages armor. The armor check runs on both sides, but only the client shows the
 * refusal message. The server spawns the guard, consumes the coin and gives back a
 * SOUL_IN_A_COIN_BROKE, which can later turn a guard back into a coin.
 */
package com.garvania.pumpeddesert2.item.custom;

import com.garvania.pumpeddesert2.entity.custom.SecurityGuardEntity;
import com.garvania.pumpeddesert2.item.ModArmorMaterials;
import com.garvania.pumpeddesert2.registry.ModEntities;
import com.garvania.pumpeddesert2.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class SoulCoinItem extends Item {

    public SoulCoinItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult useOn(UseOnContext pContext) {
        Level level = pContext.getLevel();
        Player player = pContext.getPlayer();

        // Without a player there is no armor to check, so the item does nothing.
        if (player == null) {
            return InteractionResult.PASS;
        }

        // Проверяем экипировку
        if (!hasFullMummySet(player)) {
            // The message goes to the action bar and is sent only from the client, so it appears
            // once. FAIL is returned on both sides.
            if (level.isClientSide) {
                player.displayClientMessage(Component.literal("§cYou must wear a full set of Mummy Bandages to summon the Guard!"), true);
            }
            return InteractionResult.FAIL;
        }

        if (!level.isClientSide) {
            // The guard spawns in the cell touching the clicked face. Clicking the top of a block
            // at y=64 puts it at y=65, centered on x and z by the +0.5 offsets.
            BlockPos pos = pContext.getClickedPos().relative(pContext.getClickedFace());

            SecurityGuardEntity guard = ModEntities.SECURITY_GUARD.get().create(level);
            // If create returns null, nothing is spawned or consumed, yet the method still reports
            // success.
            if (guard != null) {
                guard.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0.0F, 0.0F);

                // Приручаем сущность
                guard.tame(player);

                // Taming happens before the entity joins the level, so it enters the world already
                // owned by the player.
                level.addFreshEntity(guard);

                // Creative players neither lose the coin nor receive the broken coin.
                if (!player.getAbilities().instabuild) {
                    pContext.getItemInHand().shrink(1);

                    // When the inventory is full, the broken coin is dropped at the player
                    // instead.
                    if (!player.addItem(new ItemStack(ModItems.SOUL_IN_A_COIN_BROKE.get()))) {
                        player.drop(new ItemStack(ModItems.SOUL_IN_A_COIN_BROKE.get()), false);
                    }
                }

                level.playSound(null, pos, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }

        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    private boolean hasFullMummySet(Player player) {
        // Covers feet, legs, chest and head. An empty slot or any non-armor item there fails the
        // check.
        for (ItemStack armorStack : player.getArmorSlots()) {
            if (armorStack.isEmpty()) return false;
            if (armorStack.getItem() instanceof ArmorItem armorItem) {
                // Проверяем, что материал доспехов — наш MUMMY_BANDAGES
                if (!armorItem.getMaterial().is(ModArmorMaterials.MUMMY_BANDAGES.getKey())) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
