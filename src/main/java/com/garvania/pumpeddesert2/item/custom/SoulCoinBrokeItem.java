/*
 * Turns a summoned guard back into a coin: using this item on a SecurityGuardEntity removes the
 * guard and gives the player a SOUL_IN_A_COIN. That coin can summon a guard again and yield this
 * broken coin. All changes run on the server, while the client only reports success.
 */
package com.garvania.pumpeddesert2.item.custom;

import com.garvania.pumpeddesert2.entity.custom.SecurityGuardEntity;
import com.garvania.pumpeddesert2.registry.ModItems;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SoulCoinBrokeItem extends Item {

    public SoulCoinBrokeItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack pStack, Player pPlayer, LivingEntity pInteractionTarget, InteractionHand pUsedHand) {
        // The target is matched only by its type.
        if (pInteractionTarget instanceof SecurityGuardEntity guard) {

            if (!pPlayer.level().isClientSide) {
                // 1. Удаляем сущность охранника
                guard.discard();

                // 2. Выдаем игроку новый предмет "soul_in_a_coin"
                if (!pPlayer.getInventory().add(new ItemStack(ModItems.SOUL_IN_A_COIN.get()))) {
                    // When the inventory has no room, the new coin is dropped at the player
                    // instead.
                    pPlayer.drop(new ItemStack(ModItems.SOUL_IN_A_COIN.get()), false);
                }

                // 3. Расходуем монету
                if (!pPlayer.getAbilities().instabuild) {
                    // Creative players keep the broken coin.
                    pStack.shrink(1);
                }

                // Звук завершения
                pPlayer.level().playSound(null, pPlayer.blockPosition(), SoundEvents.ITEM_PICKUP, SoundSource.PLAYERS, 1.0F, 0.8F);
            }

            // Gives SUCCESS on the client and CONSUME on the server.
            return InteractionResult.sidedSuccess(pPlayer.level().isClientSide);
        }

        return InteractionResult.PASS;
    }
}
