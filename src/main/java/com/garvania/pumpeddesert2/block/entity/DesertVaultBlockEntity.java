package com.garvania.pumpeddesert2.block.entity;

import com.garvania.pumpeddesert2.block.DesertVaultBlock;
import com.garvania.pumpeddesert2.registry.ModBlockEntities;
import com.garvania.pumpeddesert2.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Vault that queues loot and ejects one stack at a time. VAULT_STATE 0 is ready and the client
 * cycles display items, 1 is ejecting and 2 is collect.
 */
public class DesertVaultBlockEntity extends BlockEntity {
    // List of items for the client to randomly flash
    public ItemStack renderStack = ItemStack.EMPTY;
    /**
     * The client assigns these shared instances straight to renderStack, so they must not be
     * modified.
     */
    private final List<ItemStack> possibleDisplayItems = List.of(
            new ItemStack(Items.DIAMOND), new ItemStack(Items.EMERALD),
            new ItemStack(ModItems.SAND_CHARGE.get()), new ItemStack(Items.GOLD_INGOT)
    );

    // Trickle ejection variables
    private final List<ItemStack> itemsToEject = new ArrayList<>();
    /**
     * Counts server ticks. The first item comes 20 ticks after startEjecting, and each later item
     * 10 ticks after the one before.
     */
    private int ejectDelay = 0; // Timer controlling how fast items spawn!

    public DesertVaultBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DESERT_VAULT.get(), pos, state);
    }

    /**
     * Replaces any stacks still queued. The level must be set, because generateLootList reads
     * this.level.random before the null check below.
     */
    public void startEjecting(boolean isDesertKey) {
        // 1. Generate exactly what we want to vomit out BEFORE opening the block
        this.itemsToEject.clear();
        this.itemsToEject.addAll(generateLootList(isDesertKey));

        // 2. Start the trickle timer and wipe the screen
        this.ejectDelay = 20;
        // Clears the display item so the opened vault shows nothing while it ejects.
        this.renderStack = ItemStack.EMPTY;
        this.setChanged();

        if (this.level != null) {
            BlockState state = this.level.getBlockState(this.worldPosition);
            if (state.hasProperty(DesertVaultBlock.VAULT_STATE)) {
                // Flag 3 updates neighbours and sends the new state to clients.
                this.level.setBlock(this.worldPosition, state.setValue(DesertVaultBlock.VAULT_STATE, 1), 3); // Ejecting
            }
            // Pushes the cleared renderStack and the new queue to clients through getUpdateTag.
            this.level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), 3);
        }
    }

    // --- THE TICKING BRAIN (Runs 20x a second) ---
    public static void serverTick(Level level, BlockPos pos, BlockState state, DesertVaultBlockEntity be) {
        // If we have items to eject, countdown and spawn them!
        if (be.itemsToEject.isEmpty()) return;

        // Any non-empty queue forces state 1. This covers a vault that was loaded or resynced
        // mid-ejection.
        if (state.getValue(DesertVaultBlock.VAULT_STATE) != 1) {
            level.setBlock(pos, state.setValue(DesertVaultBlock.VAULT_STATE, 1), 3);
        }

        be.ejectDelay--;

        if (be.ejectDelay <= 0) {
            // FIFO: stacks leave in the order generateLootList produced them.
            ItemStack stackToEject = be.itemsToEject.remove(0);
            doEject(level, pos, stackToEject);
            level.playSound(null, pos, SoundEvents.VAULT_EJECT_ITEM, SoundSource.BLOCKS, 1.0F, 1.0F);

            // Did we just spit out the final item?
            if (be.itemsToEject.isEmpty()) {
                // Switch to "Collect" (2)
                level.setBlock(pos, state.setValue(DesertVaultBlock.VAULT_STATE, 2), 3);
                level.playSound(null, pos, SoundEvents.CHEST_CLOSE, SoundSource.BLOCKS, 1.0F, 0.6F);
            } else {
                be.ejectDelay = 10; // Reset the timer for the next item
            }
            // Marks the block dirty so a save keeps the shortened queue and the delay.
            be.setChanged();
        }
    }

    // --- RENDERER ANIMATION LOOP (Client-Side) ---
    public static void clientTick(Level level, BlockPos pos, BlockState state, DesertVaultBlockEntity be) {
        // If it's not in the "Ready" state, do NOT play the fake item animation
        if (state.getValue(DesertVaultBlock.VAULT_STATE) != 0) {
            // Ensure renderStack is wiped if it's ejecting or collecting
            if (!be.renderStack.isEmpty()) {
                // Only writes when the stack is not already empty.
                be.renderStack = ItemStack.EMPTY;
            }
            return;
        }

        // Changes only every 20 ticks. Game time is global, so all vaults show the same item. For
        // example, tick 60 gives 60/20 = 3, and 3 % 4 = 3, which is the gold ingot.
        if (level.getGameTime() % 20L == 0L) {
            int index = (int) ((level.getGameTime() / 20L) % be.possibleDisplayItems.size());
            be.renderStack = be.possibleDisplayItems.get(index);
        }
    }

    // --- DATA SYNCING (Server to Client) ---

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The update tag carries the full save data, so clients also receive the queue and the
        // delay.
        CompoundTag tag = super.getUpdateTag(registries);
        this.saveAdditional(tag, registries); // Bundle up what we are rendering!
        return tag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // Sends the block entity data to the client
        return ClientboundBlockEntityDataPacket.create(this);
    }

    // --- NBT SAVE AND LOAD ---

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Empty stacks are not written. On load, a missing key means empty.
        if (!this.renderStack.isEmpty()) {
            tag.put("renderItem", this.renderStack.save(registries));
        }
        tag.putInt("ejectDelay", this.ejectDelay);
        // The queue is stored as eject0, eject1, and so on. Loading stops at the first missing
        // index, so the indices must stay contiguous.
        for (int i = 0; i < this.itemsToEject.size(); i++) tag.put("eject" + i, this.itemsToEject.get(i).save(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        if (tag.contains("renderItem", Tag.TAG_COMPOUND)) {
            this.renderStack = ItemStack.parse(registries, tag.getCompound("renderItem")).orElse(ItemStack.EMPTY);
        } else {
            this.renderStack = ItemStack.EMPTY;
        }
        // Defaults to 0 when absent. A loaded non-empty queue then ejects on its first tick.
        this.ejectDelay = tag.getInt("ejectDelay");
        this.itemsToEject.clear();
        // Cleared first so a client update replaces the queue instead of appending to it.
        for (int i = 0; tag.contains("eject" + i, Tag.TAG_COMPOUND); i++) ItemStack.parse(registries, tag.getCompound("eject" + i)).ifPresent(this.itemsToEject::add);
    }

    // --- EJECTION PHYSICS & TABLES ---

    private static void doEject(Level level, BlockPos pos, ItemStack stack) {
        RandomSource random = level.random;
        // Spawns centred and 1.1 above the block base, which is just above the top face.
        ItemEntity item = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 1.1, pos.getZ() + 0.5, stack);
        // Each stack is thrown up at 0.3, with horizontal speed spread within ±0.1 of zero.
        item.setDeltaMovement(random.triangle(0.0D, 0.1D), 0.3D, random.triangle(0.0D, 0.1D));
        level.addFreshEntity(item);
    }

    private List<ItemStack> generateLootList(boolean isDesertKey) {
        RandomSource random = this.level.random;
        List<ItemStack> rewards = new ArrayList<>();

        if (isDesertKey) {
            // The upper bound of nextInt is exclusive here and in every count below.
            int numItems = random.nextInt(3, 6); // Give 3 to 5 rolls
            for (int i = 0; i < numItems; i++) {
                // MATHEMATICALLY EXACT BUCKET PERCENTAGES (Total Weight = 19)
                int roll = random.nextInt(19);

                if (roll < 4) { // Buckets 0-3: Arrows (4/19 = 21%)
                    // 2 to 5 arrows.
                    rewards.add(new ItemStack(Items.ARROW, random.nextInt(2, 6)));

                } else if (roll < 8) {  // Buckets 4-7: Emeralds (4/19 = 21%)
                    // 1 to 2 emeralds.
                    rewards.add(new ItemStack(Items.EMERALD, random.nextInt(1, 3)));

                } else if (roll < 11) { // Buckets 8-10: Sand Charge (3/19 = 15%)
                    rewards.add(new ItemStack(ModItems.SAND_CHARGE.get(), 1));

                } else if (roll < 14) { // Buckets 11-13: Iron Ingots (3/19 = 15%)
                    // 1 to 2 ingots.
                    rewards.add(new ItemStack(Items.IRON_INGOT, random.nextInt(1, 3)));

                } else if (roll < 15) { // Bucket 14: The End Adventure Music Disc (1/19 = 5%)
                    rewards.add(new ItemStack(ModItems.THE_END_ADVENTURE_MUSIC_DISC.get(), 1));

                } else if (roll < 16) { // Bucket 15: Legendary Blade (1/19 = 5%)
                    rewards.add(new ItemStack(ModItems.LEGENDARY_DESERT_BLADE.get(), 1));

                } else if (roll < 18) { // Buckets 16-17: Diamonds (2/19 = 10%)
                    rewards.add(new ItemStack(Items.DIAMOND, 1));

                } else { // Bucket 18: Dune Template (1/19 = 5%)
                    rewards.add(new ItemStack(Items.DUNE_ARMOR_TRIM_SMITHING_TEMPLATE, 1));
                }
            }

        } else {
            // Always at least one roll, so the list is never empty.
            int numItems = random.nextInt(1, 6); // Give 1 to 5 rolls
            for (int i = 0; i < numItems; i++) {
                // MATHEMATICALLY EXACT BUCKET PERCENTAGES (Total Weight = 23)
                int roll = random.nextInt(23);

                if (roll < 4) { // Buckets 0-3: Arrows (4/23 = 17%)
                    // 2 to 8 arrows.
                    rewards.add(new ItemStack(Items.ARROW, random.nextInt(2, 9)));

                } else if (roll < 8) { // Buckets 4-7: Emeralds (4/23 = 17%)
                    // 2 to 4 emeralds.
                    rewards.add(new ItemStack(Items.EMERALD, random.nextInt(2, 5)));

                } else if (roll < 11) { // Buckets 8-10: Iron Ingots (3/23 = 13%)
                    // 1 to 4 ingots.
                    rewards.add(new ItemStack(Items.IRON_INGOT, random.nextInt(1, 5)));

                } else if (roll < 12) { // Bucket 11: Legendary Blade (1/23 = 4.3%)
                    rewards.add(new ItemStack(ModItems.LEGENDARY_DESERT_BLADE.get(), 1));

                } else if (roll < 15) { // Buckets 12-14: Diamonds (3/23 = 13%)
                    // 1 to 2 diamonds.
                    rewards.add(new ItemStack(Items.DIAMOND, random.nextInt(1, 3)));

                } else if (roll < 18) { // Buckets 15-17: Dune Template (3/23 = 13%)
                    rewards.add(new ItemStack(Items.DUNE_ARMOR_TRIM_SMITHING_TEMPLATE, 1));

                } else if (roll < 19) { // Bucket 18: Experience Bottles (1/23 = 4.3%)
                    // 1 to 2 bottles.
                    rewards.add(new ItemStack(Items.EXPERIENCE_BOTTLE, random.nextInt(1, 3)));

                } else if (roll < 20) { // Bucket 19: Ominous Bottle (1/23 = 4.3%)
                    rewards.add(new ItemStack(Items.OMINOUS_BOTTLE, 1));

                } else if (roll < 21) { // Bucket 20: Enchanted Book (1/23 = 4.3%)
                    rewards.add(new ItemStack(Items.ENCHANTED_BOOK, 1));

                } else if (roll < 22){ // Bucket 21: Fire Charge (1/23 = 4.3%)
                    // 1 to 3 charges.
                    rewards.add(new ItemStack(Items.FIRE_CHARGE, random.nextInt(1, 4)));

                } else {
                    // Bucket 22: Mummy Bandages (1/23 = 4.3%)
                    rewards.add(new ItemStack(ModItems.MUMMY_BANDAGES.get(), random.nextInt(2, 5)));
                }
            }
        }
        return rewards;
    }
}
