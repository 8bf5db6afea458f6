/*
 * Drives the mod's vaults, mummy trial spawner and vanilla-vault mixin through the Sandbox helpers
 * (level, player, tick). It checks states tick by tick, ejection timing, loot tables, key use,
 * rendering and save and load. Helpers act as a player would and record what comes out: use calls
 * a block's useItemOn, run ticks while noting drop ticks and states, and fight kills mummies in
 * pairs. Every server test builds its own level, so no state carries between tests.
 */
package com.garvania.pumpeddesert2;

import static com.garvania.pumpeddesert2.Sandbox.*;
import static org.junit.jupiter.api.Assertions.*;

import com.garvania.pumpeddesert2.block.DesertVaultBlock;
import com.garvania.pumpeddesert2.block.MummyChamberVaultBlock;
import com.garvania.pumpeddesert2.block.MummyTrialSpawnerBlock;
import com.garvania.pumpeddesert2.block.MummyTrialSpawnerBlock.TrialSpawnerState;
import com.garvania.pumpeddesert2.block.entity.DesertVaultBlockEntity;
import com.garvania.pumpeddesert2.entity.custom.MummyEntity;
import com.garvania.pumpeddesert2.registry.ModBlockEntities;
import com.garvania.pumpeddesert2.registry.ModBlocks;
import com.garvania.pumpeddesert2.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.VaultBlock;
import net.minecraft.world.level.block.entity.vault.VaultBlockEntity;
import net.minecraft.world.level.block.entity.vault.VaultServerData;
import net.minecraft.world.level.block.entity.vault.VaultState;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class BlockEntityJobsTest {
    /**
     * Vault position shared by the vault tests; the spawner tests place their blocks elsewhere.
     */
    static final BlockPos V = new BlockPos(0, 64, 8);

    /**
     * Every item a desert-table roll may give; tests check that drops fall within it with
     * containsAll, not that each item appears.
     */
    static Set<Item> desertTable() {
        return Set.of(Items.ARROW, Items.EMERALD, ModItems.SAND_CHARGE.get(), Items.IRON_INGOT, ModItems.THE_END_ADVENTURE_MUSIC_DISC.get(),
                ModItems.LEGENDARY_DESERT_BLADE.get(), Items.DIAMOND, Items.DUNE_ARMOR_TRIM_SMITHING_TEMPLATE);
    }

    /**
     * Every item a mummy-table roll may give; checked the same way as the desert table.
     */
    static Set<Item> mummyTable() {
        return Set.of(Items.ARROW, Items.EMERALD, Items.IRON_INGOT, ModItems.LEGENDARY_DESERT_BLADE.get(), Items.DIAMOND,
                Items.DUNE_ARMOR_TRIM_SMITHING_TEMPLATE, Items.EXPERIENCE_BOTTLE, Items.OMINOUS_BOTTLE, Items.ENCHANTED_BOOK,
                Items.FIRE_CHARGE, ModItems.MUMMY_BANDAGES.get());
    }

    /**
     * Reduces stacks to item kinds, dropping counts and duplicates, so the table checks compare
     * kinds only.
     */
    static Set<Item> items(List<ItemStack> stacks) {
        Set<Item> s = new HashSet<>();
        stacks.forEach(i -> s.add(i.getItem()));
        return s;
    }

    // The player uses the item on the block: the block's useItemOn, as the game asks it first
    static ItemInteractionResult use(ServerPlayer pl, Item item, BlockPos p) {
        // The stack is put in the hand before the call, so a shrink inside useItemOn shows up in
        // getMainHandItem.
        ItemStack stack = new ItemStack(item);
        pl.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Hits the top face at the block's top centre and calls only the block's useItemOn, the
        // step the game asks first, without any fallback use.
        return pl.level().getBlockState(p).useItemOn(stack, pl.level(), pl, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(p.getX() + 0.5, p.getY() + 1, p.getZ() + 0.5), Direction.UP, p, false));
    }

    static List<ItemStack> drops(Level l) { return l.getEntitiesOfClass(ItemEntity.class, null).stream().map(ItemEntity::getItem).toList(); }

    // Ticks the level: the vault state of each tick in states, the ticks an item came out returned
    static List<Integer> run(ServerLevel l, IntegerProperty prop, int ticks, List<Integer> states) {
        List<Integer> out = new ArrayList<>();
        for (int t = 1; t <= ticks; t++) {
            // Counted before the tick so an item entity appearing during tick t is recorded as t;
            // the first desert item, for example, is recorded as 20.
            int n = drops(l).size();
            tick(l, 1);
            // Index t-1 holds the state after tick t, so states.get(18) is the state after tick
            // 19.
            states.add(l.getBlockState(V).getValue(prop));
            if (drops(l).size() > n) out.add(t);
        }
        return out;
    }

    @Test
    void desertKeyEjectsTheDesertVaultOneItemAtATime() {
        ServerLevel l = level();
        ServerPlayer pl = player(l, false);
        l.setBlock(V, ModBlocks.DESERT_VAULT.get().defaultBlockState(), 3);
        // CONSUME is the server-side result of sidedSuccess, and the survival player's key is used
        // up.
        assertEquals(ItemInteractionResult.CONSUME, use(pl, ModItems.DESERT_KEY.get(), V));
        assertTrue(pl.getMainHandItem().isEmpty());
        // 100 ticks covers up to five items at ticks 20 to 60.
        List<Integer> states = new ArrayList<>(), out = run(l, DesertVaultBlock.VAULT_STATE, 100, states);
        int n = out.size(), last = out.get(n - 1);
        assertTrue(n >= 3 && n <= 5, "items " + n);
        // One item every 10 ticks from tick 20: with four items they arrive at 20, 30, 40 and 50.
        for (int i = 0; i < n; i++) assertEquals(20 + 10 * i, out.get(i));
        // State 1 holds through the tick before the last item and becomes 2 on the very tick the
        // last item appears.
        assertEquals(List.of(1, 2), List.of(states.get(last - 2), states.get(last - 1)));
        // One eject sound per item.
        assertEquals(n, Collections.frequency(l.sounds, SoundEvents.VAULT_EJECT_ITEM));
        assertTrue(desertTable().containsAll(items(drops(l))));
        // emptied, it takes no more keys
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, use(pl, ModItems.DESERT_KEY.get(), V));
        assertEquals(1, pl.getMainHandItem().getCount());
    }

    @Test
    void desertVaultRefusesOtherItemsAndRollsTheMummyTableForTheOtherKey() {
        ServerLevel l = level();
        // true gives a creative player here, unlike the survival player in the test before.
        ServerPlayer pl = player(l, true);
        l.setBlock(V, ModBlocks.DESERT_VAULT.get().defaultBlockState(), 3);
        // Any non-key item passes through and leaves the vault at 0.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, use(pl, Items.DIAMOND, V));
        assertEquals(0, l.getBlockState(V).getValue(DesertVaultBlock.VAULT_STATE));
        // The mummy key on a desert vault rolls from the mummy table.
        use(pl, ModItems.MUMMY_CHAMBER_KEY.get(), V);
        assertEquals(1, pl.getMainHandItem().getCount()); // creative keeps its key
        tick(l, 100);
        assertEquals(2, l.getBlockState(V).getValue(DesertVaultBlock.VAULT_STATE));
        // Between 1 and 5 items from the mummy-table roll in 100 ticks.
        assertTrue(drops(l).size() >= 1 && drops(l).size() <= 5);
        assertTrue(mummyTable().containsAll(items(drops(l))));
    }

    @SuppressWarnings("unchecked")
    @Test
    void readyDesertVaultCyclesItsDisplayAndOnlyThenIsDrawn() {
        mod();
        ClientLevel c = new ClientLevel();
        c.setBlock(V, ModBlocks.DESERT_VAULT.get().defaultBlockState(), 3);
        DesertVaultBlockEntity be = (DesertVaultBlockEntity) c.getBlockEntity(V);
        // Gets the renderer through the registered provider for this block entity type, as the
        // game would.
        BlockEntityRenderer<DesertVaultBlockEntity> r = ((BlockEntityRendererProvider<DesertVaultBlockEntity>) BlockEntityRenderers.PROVIDERS
                .get(ModBlockEntities.DESERT_VAULT.get())).create(new BlockEntityRendererProvider.Context());
        List<ItemStack> drawn = Minecraft.getInstance().getItemRenderer().rendered;
        List<Item> shown = new ArrayList<>();
        int before = drawn.size();
        for (int i = 0; i < 4; i++) {
            // Each 20 client ticks move the display on by one item, giving the fixed order checked
            // below.
            for (int t = 0; t < 20; t++) c.tick(() -> true);
            shown.add(be.renderStack.getItem());
            r.render(be, 0, new PoseStack(), null, 0, 0);
        }
        assertEquals(List.of(Items.EMERALD, ModItems.SAND_CHARGE.get(), Items.GOLD_INGOT, Items.DIAMOND), shown);
        // The renderer draws exactly the stack the entity shows, one draw per render call.
        assertEquals(shown, drawn.subList(before, drawn.size()).stream().map(ItemStack::getItem).toList());
        // Moving the vault to state 1 clears the display, and rendering then draws nothing, so the
        // count stays at before + 4.
        c.setBlock(V, ModBlocks.DESERT_VAULT.get().defaultBlockState().setValue(DesertVaultBlock.VAULT_STATE, 1), 3);
        c.tick(() -> true);
        assertTrue(be.renderStack.isEmpty());
        r.render(be, 0, new PoseStack(), null, 0, 0);
        assertEquals(before + 4, drawn.size());
    }

    @Test
    void mummyKeyOpensTheChamberVaultPausesEjectsAndShuts() {
        ServerLevel l = level();
        ServerPlayer pl = player(l, false);
        l.setBlock(V, ModBlocks.MUMMY_CHAMBER_VAULT.get().defaultBlockState(), 3);
        use(pl, ModItems.MUMMY_CHAMBER_KEY.get(), V);
        assertTrue(pl.getMainHandItem().isEmpty());
        // The key moves the vault to 1 straight away, within useItemOn.
        assertEquals(1, l.getBlockState(V).getValue(MummyChamberVaultBlock.VAULT_STATE));
        List<Integer> states = new ArrayList<>(), out = run(l, MummyChamberVaultBlock.VAULT_STATE, 200, states);
        int n = out.size(), last = out.get(n - 1);
        assertTrue(n >= 4 && n <= 6, "items " + n);
        // Items every 15 ticks from tick 30: six items come at 30, 45, 60, 75, 90 and 105.
        for (int i = 0; i < n; i++) assertEquals(30 + 15 * i, out.get(i));
        // State 1 through tick 19, then 2 from tick 20, ten ticks before the first item.
        assertEquals(1, (int) states.get(18));
        assertEquals(2, (int) states.get(19));
        // Closes 40 ticks after the last item: with the last item at 105, state is 2 after tick
        // 144 and 3 after tick 145.
        assertEquals(List.of(2, 3), List.of(states.get(last + 38), states.get(last + 39)));
        assertEquals(3, (int) states.get(199));
        // the desert key gets a single item
        ServerLevel l2 = level();
        l2.setBlock(V, ModBlocks.MUMMY_CHAMBER_VAULT.get().defaultBlockState(), 3);
        // The desert key on this vault yields one item.
        use(player(l2, false), ModItems.DESERT_KEY.get(), V);
        tick(l2, 200);
        assertEquals(1, drops(l2).size());
    }

    static MummyTrialSpawnerBlock.TrialSpawnerState state(ServerLevel l, BlockPos p) {
        return l.getBlockState(p).getValue(MummyTrialSpawnerBlock.SPAWNER_STATE);
    }

    // Ticks the level, killing the mummies two by two once both are out, until `kills` are dead and counted;
    // returns the mummies seen, and fails if more than two are ever alive together
    static Set<MummyEntity> fight(ServerLevel l, int kills) {
        Set<MummyEntity> seen = new HashSet<>();
        // Capped at 3000 ticks so a stalled spawner ends the loop. Deaths count in twos, so 6
        // kills take three pairs.
        for (int t = 0, dead = 0; t < 3000 && dead < kills; t++) {
            tick(l, 1);
            List<MummyEntity> alive = l.getEntitiesOfClass(MummyEntity.class, null, LivingEntity::isAlive);
            seen.addAll(alive);
            // The spawner must never have more than two alive at once.
            assertTrue(alive.size() <= 2);
            if (alive.size() == 2) {
                // Kills happen only once both of a pair are out.
                alive.forEach(LivingEntity::kill);
                dead += 2;
            }
        }
        // One more tick lets the spawner see the last deaths before the caller reads its state.
        tick(l, 1);
        return seen;
    }

    @Test
    void mummySpawnerWakesNearAPlayerAndGivesTheKeyAfterSixKills() {
        ServerLevel l = level();
        ServerPlayer pl = player(l, false);
        BlockPos p = new BlockPos(0, 64, 11);
        l.setBlock(p, ModBlocks.MUMMY_TRIAL_SPAWNER.get().defaultBlockState(), 3);
        // With no player close enough yet, 100 ticks leave it inactive.
        tick(l, 100);
        assertEquals(TrialSpawnerState.INACTIVE, state(l, p));
        pl.moveTo(0.5, 64, 2.5);
        // One tick after the player moves to about 8.5 blocks away, the spawner wakes.
        tick(l, 1);
        assertEquals(TrialSpawnerState.ACTIVE, state(l, p));
        tick(l, 400);
        // 400 ticks are enough for both mummies of the first pair to be out.
        assertEquals(2, l.getEntitiesOfClass(MummyEntity.class, null, LivingEntity::isAlive).size());
        // Six distinct mummies in three pairs end the fight, and the spawner cools down.
        assertEquals(6, fight(l, 6).size());
        assertEquals(TrialSpawnerState.COOLDOWN, state(l, p));
        tick(l, 400);
        // The only drop is one mummy chamber key, and no mummy is left alive.
        assertEquals(List.of(ModItems.MUMMY_CHAMBER_KEY.get()), drops(l).stream().map(ItemStack::getItem).toList());
        assertTrue(l.getEntitiesOfClass(MummyEntity.class, null, LivingEntity::isAlive).isEmpty());
    }

    @Test
    void mummySpawnerCountersSurviveSaveAndLoad() {
        ServerLevel l = level();
        ServerPlayer pl = player(l, false);
        pl.setGameMode(GameType.CREATIVE); // creative players are not noticed
        BlockPos p = new BlockPos(0, 64, 5);
        l.setBlock(p, ModBlocks.MUMMY_TRIAL_SPAWNER.get().defaultBlockState(), 3);
        tick(l, 50);
        assertEquals(TrialSpawnerState.INACTIVE, state(l, p));
        pl.setGameMode(GameType.SURVIVAL);
        // Four of the six kills happen before the save.
        fight(l, 4);
        // saved and loaded again with two mummies out: they still count, and no more come while they live
        while (l.getEntitiesOfClass(MummyEntity.class, null, LivingEntity::isAlive).size() < 2) tick(l, 1);
        CompoundTag saved = l.getBlockEntity(p).saveWithoutMetadata(l.registryAccess());
        BlockState spawner = l.getBlockState(p);
        // Removing and replacing the block gives a fresh block entity, which then loads the saved
        // data.
        l.setBlock(p, Blocks.AIR.defaultBlockState(), 3);
        l.setBlock(p, spawner, 3);
        l.getBlockEntity(p).loadWithComponents(saved, l.registryAccess());
        // Exactly two more kills finish it, so the count of four and the living pair survived the
        // reload.
        assertEquals(2, fight(l, 2).size());
        assertEquals(TrialSpawnerState.COOLDOWN, state(l, p));
    }

    @Test
    void vanillaVaultTakesTheModKeysThroughTheMixin() {
        ServerLevel l = level();
        ServerPlayer a = player(l, false), b = player(l, true);
        l.setBlock(V, Blocks.VAULT.defaultBlockState(), 3);
        // The server data is read directly to check loot and the rewarded players.
        VaultServerData data = ((VaultBlockEntity) l.getBlockEntity(V)).getServerData();
        use(a, ModItems.DESERT_KEY.get(), V);
        // The mod's key unlocks the vanilla vault as a trial key would.
        assertEquals(VaultState.UNLOCKING, l.getBlockState(V).getValue(VaultBlock.STATE));
        // Copied so the later check proves a second key left the queue unchanged.
        List<ItemStack> first = List.copyOf(data.getItemsToEject());
        assertTrue(first.size() >= 3 && first.size() <= 5 && desertTable().containsAll(items(first)));
        assertTrue(a.getMainHandItem().isEmpty() && data.hasRewardedPlayer(a));
        // rewarded once: nothing more, key kept
        use(a, ModItems.MUMMY_CHAMBER_KEY.get(), V);
        assertEquals(1, a.getMainHandItem().getCount());
        assertEquals(first, data.getItemsToEject());
        // creative: rewarded, key kept
        use(b, ModItems.MUMMY_CHAMBER_KEY.get(), V);
        assertEquals(1, b.getMainHandItem().getCount());
        assertTrue(data.hasRewardedPlayer(b) && mummyTable().containsAll(items(data.getItemsToEject())));
    }

    @Test
    void vanillaVaultTakesOtherItemsTheVanillaWay() {
        ServerLevel l = level();
        ServerPlayer a = player(l, false);
        l.setBlock(V, Blocks.VAULT.defaultBlockState(), 3);
        VaultServerData data = ((VaultBlockEntity) l.getBlockEntity(V)).getServerData();
        // A diamond neither unlocks the vault nor marks the player.
        use(a, Items.DIAMOND, V);
        assertEquals(1, a.getMainHandItem().getCount());
        assertTrue(data.getItemsToEject().isEmpty() && !data.hasRewardedPlayer(a));
        // The vanilla trial key still works the vanilla way; in this sandbox it queues only
        // emeralds.
        use(a, Items.TRIAL_KEY, V);
        assertTrue(a.getMainHandItem().isEmpty() && data.hasRewardedPlayer(a));
        assertEquals(Set.of(Items.EMERALD), items(data.getItemsToEject()));
    }
}
