/*
 * Sets up the game the tests run in. mod loads the mod and wraps any failure, level loads the mod
 * and then builds a fresh level, and player adds a player at (0.5, 64, 0.5). useOn applies an item
 * to a block face, and tick advances the level.
 */
package com.garvania.pumpeddesert2;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLoader;

// The mod loaded by the stand-in loader, and a level with a player, as the tests' game.
public final class Sandbox {
    private Sandbox() {}

    public static StandInLoader mod() {
        try {
            return StandInLoader.load();
        } catch (Exception e) {
            // The failure is wrapped in an unchecked exception with its cause kept, so callers
            // need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    public static ServerLevel level() {
        // The mod is loaded before the level is built, on every call.
        mod();
        return new ServerLevel(42L);
    }

    public static ServerPlayer player(ServerLevel level, boolean creative) {
        ServerPlayer player = new ServerPlayer(level, "tester");
        // The creative flag only sets instabuild on the player's abilities.
        player.getAbilities().instabuild = creative;
        player.moveTo(0.5, 64, 0.5, 0, 0);
        level.addFreshEntity(player);
        return player;
    }

    // The player uses what it holds in its main hand on a face of a block
    public static InteractionResult useOn(ServerPlayer player, ItemLike item, BlockPos pos, Direction face) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        // The hit is placed at the block's centre with the given face, and the item's useOn is
        // called directly rather than through the player's interaction path.
        return player.getItemInHand(InteractionHand.MAIN_HAND).getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), face, pos, false)));
    }

    public static void tick(ServerLevel level, int ticks) {
        // Each tick passes a supplier that always returns true, telling the level it has time
        // left, so every tick runs in full.
        for (int i = 0; i < ticks; i++) level.tick(() -> true);
    }
}
