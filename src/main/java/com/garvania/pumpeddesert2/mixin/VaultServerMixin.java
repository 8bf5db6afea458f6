/*
 * Lets vanilla vaults accept the mod's desert and mummy chamber keys by running before the vault
 * server's key insertion. For either key it uses reflection, matching methods by signature, to
 * find three things: an already-rewarded check, the vault's unlock routine and a per-player
 * marking step. It then rolls its own reward list and hands that list to the unlock routine. The
 * vanilla handling is cancelled only when the unlock routine is found and the whole chain
 * succeeds; otherwise, and for every other item, vanilla runs as usual.
 */
package com.garvania.pumpeddesert2.mixin;

import com.garvania.pumpeddesert2.registry.ModItems;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.vault.VaultBlockEntity;
import net.minecraft.world.level.block.entity.vault.VaultConfig;
import net.minecraft.world.level.block.entity.vault.VaultServerData;
import net.minecraft.world.level.block.entity.vault.VaultSharedData;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(VaultBlockEntity.Server.class)
public class VaultServerMixin {

    /**
     * HEAD plus cancellable lets a handled key stop the vanilla body from running, so the same
     * insertion is not processed twice.
     */
    @Inject(
            method = "tryInsertKey",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void allowDesertKey(
            ServerLevel pLevel,
            BlockPos pPos,
            BlockState pState,
            VaultConfig pConfig,
            VaultServerData pServerData,
            VaultSharedData pSharedData,
            Player pPlayer,
            ItemStack pStack,
            CallbackInfo ci
    ) {
        // Either flag selects the custom path, and the desert flag later picks which reward table
        // is rolled.
        boolean isDesertKey = pStack.is(ModItems.DESERT_KEY.get());
        boolean isMummyKey = pStack.is(ModItems.MUMMY_CHAMBER_KEY.get());

        if (isDesertKey || isMummyKey) {
            try {
                // Finds the "has this player already been rewarded" check by signature
                Method hasRewarded = null;
                // The first declared boolean(Player) method is used; if none matches, the check is
                // skipped entirely.
                for (Method m : VaultServerData.class.getDeclaredMethods()) {
                    if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == Player.class && m.getReturnType() == boolean.class) {
                        hasRewarded = m;
                        break;
                    }
                }

                if (hasRewarded != null) {
                    hasRewarded.setAccessible(true);
                    // An already-rewarded player returns without cancelling, so vanilla still sees
                    // the insertion and no key is taken here.
                    if ((boolean) hasRewarded.invoke(pServerData, pPlayer)) return;
                }

                // Finds the vault unlock method by its parameter layout
                Method unlockMethod = null;
                // Matches ServerLevel at index 0, BlockPos at index 2 and List at index 6; the
                // argument array below follows that order and adds the player when there is an
                // eighth parameter.
                for (Method m : VaultBlockEntity.Server.class.getDeclaredMethods()) {
                    Class<?>[] params = m.getParameterTypes();
                    if (params.length >= 7 && params[0] == ServerLevel.class && params[2] == BlockPos.class && params[6] == List.class) {
                        unlockMethod = m;
                        break;
                    }
                }

                if (unlockMethod != null) {
                    unlockMethod.setAccessible(true);

                    List<ItemStack> rewards = new ArrayList<>();
                    RandomSource random = pLevel.getRandom();

                    if (isDesertKey) {
                        // Rolls 3 to 5 draws, since the upper bound of nextInt is exclusive, and
                        // each draw takes a roll from 0 to 18. Thresholds are tested in order, so
                        // a roll of 9 passes arrows (0–3) and emeralds (4–7) and gives a sand
                        // charge. The odds are 4/19 arrows (2–5), 4/19 emeralds (1–2), 3/19 sand
                        // charge, 3/19 iron (1–2), 1/19 each for the disc and the blade, 2/19
                        // diamond and 1/19 trim template.
                        int rolls = random.nextInt(3, 6);
                        for (int i = 0; i < rolls; i++) {
                            int roll = random.nextInt(19);
                            if (roll < 4) rewards.add(new ItemStack(Items.ARROW, random.nextInt(2, 6)));
                            else if (roll < 8) rewards.add(new ItemStack(Items.EMERALD, random.nextInt(1, 3)));
                            else if (roll < 11) rewards.add(new ItemStack(ModItems.SAND_CHARGE.get(), 1));
                            else if (roll < 14) rewards.add(new ItemStack(Items.IRON_INGOT, random.nextInt(1, 3)));
                            else if (roll < 15) rewards.add(new ItemStack(ModItems.THE_END_ADVENTURE_MUSIC_DISC.get(), 1));
                            else if (roll < 16) rewards.add(new ItemStack(ModItems.LEGENDARY_DESERT_BLADE.get(), 1));
                            else if (roll < 18) rewards.add(new ItemStack(Items.DIAMOND, 1));
                            else rewards.add(new ItemStack(Items.DUNE_ARMOR_TRIM_SMITHING_TEMPLATE, 1));
                        }
                    } else {
                        // Rolls 1 to 5 draws over rolls 0 to 22, so a roll of 11 skips arrows,
                        // emeralds and iron and lands on the blade. The odds are 4/23 arrows
                        // (2–8), 4/23 emeralds (2–4), 3/23 iron (1–4), 3/23 diamonds (1–2) and
                        // 3/23 trim template. The blade, experience bottles, ominous bottle,
                        // enchanted book, fire charges and bandages each get 1/23.
                        int rolls = random.nextInt(1, 6);
                        for (int i = 0; i < rolls; i++) {
                            int roll = random.nextInt(23);
                            if (roll < 4) rewards.add(new ItemStack(Items.ARROW, random.nextInt(2, 9)));
                            else if (roll < 8) rewards.add(new ItemStack(Items.EMERALD, random.nextInt(2, 5)));
                            else if (roll < 11) rewards.add(new ItemStack(Items.IRON_INGOT, random.nextInt(1, 5)));
                            else if (roll < 12) rewards.add(new ItemStack(ModItems.LEGENDARY_DESERT_BLADE.get(), 1));
                            else if (roll < 15) rewards.add(new ItemStack(Items.DIAMOND, random.nextInt(1, 3)));
                            else if (roll < 18) rewards.add(new ItemStack(Items.DUNE_ARMOR_TRIM_SMITHING_TEMPLATE, 1));
                            else if (roll < 19) rewards.add(new ItemStack(Items.EXPERIENCE_BOTTLE, random.nextInt(1, 3)));
                            else if (roll < 20) rewards.add(new ItemStack(Items.OMINOUS_BOTTLE, 1));
                            else if (roll < 21) rewards.add(new ItemStack(Items.ENCHANTED_BOOK, 1));
                            else if (roll < 22) rewards.add(new ItemStack(Items.FIRE_CHARGE, random.nextInt(1, 4)));
                            else rewards.add(new ItemStack(ModItems.MUMMY_BANDAGES.get(), random.nextInt(2, 5)));
                        }
                    }

                    Object[] args = new Object[unlockMethod.getParameterCount()];
                    args[0] = pLevel;
                    args[1] = pState;
                    args[2] = pPos;
                    args[3] = pConfig;
                    args[4] = pServerData;
                    args[5] = pSharedData;
                    args[6] = rewards;
                    if (args.length == 8) {
                        args[7] = pPlayer;
                    }

                    // The null receiver relies on the matched method being static.
                    unlockMethod.invoke(null, args);

                    // Creative players keep their key; everyone else loses one from the held
                    // stack.
                    if (!pPlayer.getAbilities().instabuild) {
                        pStack.shrink(1);
                    }

                    // Marks the player as rewarded
                    for (Method m : VaultServerData.class.getDeclaredMethods()) {
                        // The first void(Player) method on the server data is invoked as the
                        // marking step paired with the boolean check above.
                        if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == Player.class && m.getReturnType() == void.class) {
                            m.setAccessible(true);
                            m.invoke(pServerData, pPlayer);
                            break;
                        }
                    }

                    // This is reached only after unlocking, consuming and marking all succeed; an
                    // exception skips it, so vanilla handles the insertion instead.
                    ci.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
