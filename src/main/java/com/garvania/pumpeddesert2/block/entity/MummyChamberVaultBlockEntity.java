/*
 * Drives a vault block through a timed open, eject and close sequence and shows a rotating preview
 * item while it is idle. startEjecting fills a queue of reward stacks, sets a 20-tick countdown
 * and moves the block's VAULT_STATE to 1. serverTick then reads VAULT_STATE and uses the one
 * ejectDelay counter as a different timer in each state: a wait in 1, the gap between spawned
 * items and the closing pause in 2, and nothing in 3. clientTick only animates the preview in
 * state 0. The queue, the delay and the preview stack are saved to NBT and sent to clients through
 * the same saveAdditional path.
 */
package com.garvania.pumpeddesert2.block.entity;

import com.garvania.pumpeddesert2.block.MummyChamberVaultBlock;
import com.garvania.pumpeddesert2.registry.ModBlockEntities;
import com.garvania.pumpeddesert2.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class MummyChamberVaultBlockEntity extends BlockEntity {
    // List of items for the client to randomly flash
    public ItemStack renderStack = ItemStack.EMPTY;
    /**
     * Eleven stacks. They serve both as the client's rotating preview and as the loot pool for
     * generateLootList, so adding an entry changes both.
     */
    private final List<ItemStack> possibleDisplayItems = List.of(
            new ItemStack(Items.DUNE_ARMOR_TRIM_SMITHING_TEMPLATE),
            new ItemStack(Items.EXPERIENCE_BOTTLE), new ItemStack(Items.OMINOUS_BOTTLE),
            new ItemStack(Items.BOOK), new ItemStack(Items.FIRE_CHARGE),
            new ItemStack(ModItems.MUMMY_BANDAGES.get()), new ItemStack(Items.EMERALD),
            createSpecificPainting(), new ItemStack(Items.LAPIS_LAZULI),
            new ItemStack(Items.GOLD_INGOT), new ItemStack(Items.DIAMOND)
    );


    // Trickle ejection variables
    private final List<ItemStack> itemsToEject = new ArrayList<>();
    /**
     * Counts down once per server tick. Its meaning depends on VAULT_STATE, so any new state must
     * set it before relying on it.
     */
    private int ejectDelay = 0;

    public MummyChamberVaultBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MUMMY_CHAMBER_VAULT.get(), pos, state);
    }

    // Painting item preset to the eclipse variant
    private ItemStack createSpecificPainting() {
        // The variant is stored in ENTITY_DATA, so the painting placed from this stack uses that
        // variant.
        ItemStack painting = new ItemStack(Items.PAINTING);
        CompoundTag tag = new CompoundTag();
        tag.putString("id", "minecraft:painting");
        tag.putString("variant", "pumpeddesert2:eclipse"); // The actual art variant
        painting.set(DataComponents.ENTITY_DATA, CustomData.of(tag));
        return painting;
    }

    /**
     * Same shape as createSpecificPainting, but the variant comes from the given location's string
     * form.
     */
    public ItemStack getSpecificPainting(ResourceLocation variant) {
        ItemStack painting = new ItemStack(Items.PAINTING);
        CompoundTag tag = new CompoundTag();
        tag.putString("id", "minecraft:painting");
        tag.putString("variant", variant.toString()); // e.g., "pumpeddesert2:eclipse"
        painting.set(DataComponents.ENTITY_DATA, CustomData.of(tag));
        return painting;
    }


    public void startEjecting(boolean isMummyKey) {
        // 1. Generate exactly what we want to vomit out BEFORE opening the block
        this.itemsToEject.clear();
        // The queue is filled before VAULT_STATE changes, so serverTick never sees state 1 with a
        // stale queue.
        this.itemsToEject.addAll(generateLootList(isMummyKey));

        // 2. Start the trickle timer and wipe the screen
        this.ejectDelay = 20;
        this.renderStack = ItemStack.EMPTY;

        if (this.level != null) {
            BlockState state = this.level.getBlockState(this.worldPosition);
            if (state.hasProperty(MummyChamberVaultBlock.VAULT_STATE)) {
                // Flag 3 updates neighbours and sends the new state to clients.
                this.level.setBlock(this.worldPosition, state.setValue(MummyChamberVaultBlock.VAULT_STATE, 1), 3); // Ejecting
            }
            this.setChanged();
            this.level.sendBlockUpdated(this.worldPosition, state, state, 3);
        }
    }

    // --- THE TICKING BRAIN (Runs 20x a second) ---
    public static void serverTick(Level level, BlockPos pos, BlockState state, MummyChamberVaultBlockEntity be) {
        int currentState = state.getValue(MummyChamberVaultBlock.VAULT_STATE);

        // --- STEP 1: DEBOUNCE (State 1) ---
        if (currentState == 1) {
            be.ejectDelay--;
            if (be.ejectDelay <= 0) {
                // 1 second of "Pondering" is over. Open the block visually!
                level.setBlock(pos, state.setValue(MummyChamberVaultBlock.VAULT_STATE, 2), 3);
                // With three items, the full sequence is 20 + 10 + 15 + 15 + 40 = 100 ticks from
                // startEjecting until state 3.
                be.ejectDelay = 10; // Setup timer so it spits the VERY first item out in exactly 0.5s
                be.setChanged();
            }
        }
        // --- STEP 2: EJECTION (State 2) ---
        else if (currentState == 2) {
            // The queue being empty is what separates ejecting from waiting to close; there is no
            // separate flag.
            if (!be.itemsToEject.isEmpty()) {
                be.ejectDelay--;
                if (be.ejectDelay <= 0) {
                    ItemStack stackToEject = be.itemsToEject.remove(0);
                    doEject(level, pos, stackToEject);
                    level.playSound(null, pos, SoundEvents.VAULT_EJECT_ITEM, SoundSource.BLOCKS, 1.0F, 1.0F);

                    // Are we handing the final item?
                    if (be.itemsToEject.isEmpty()) {
                        // 2 second pause before closing
                        be.ejectDelay = 40;
                    } else {
                        // The countdown is reset only after a spawn, so the first item waits the
                        // 10 ticks set in state 1 and each later item waits 15.
                        be.ejectDelay = 15; // 0.75s ping pong subsequent vomits
                    }
                    be.setChanged();
                }
            }
            // --- STEP 3: CLOSING (State 3) ---
            else {
                be.ejectDelay--;
                if (be.ejectDelay <= 0) {
                    // The pause is over. Slam the lid!
                    level.setBlock(pos, state.setValue(MummyChamberVaultBlock.VAULT_STATE, 3), 3);
                    // After VAULT_STATE 3 is set, no branch matches it, so the countdown stops and
                    // nothing more happens here.
                    level.playSound(null, pos, SoundEvents.CHEST_CLOSE, SoundSource.BLOCKS, 1.0F, 0.8F);
                    be.setChanged();
                }
            }
        }
    }

    // --- RENDERER ANIMATION LOOP (Client-Side) ---
    public static void clientTick(Level level, BlockPos pos, BlockState state, MummyChamberVaultBlockEntity be) {
        // If it's not in the "Ready" state, do NOT play the fake item animation
        if (state.getValue(MummyChamberVaultBlock.VAULT_STATE) != 0) {
            // Clearing the stack on every non-idle tick keeps a preview from showing while the
            // vault is open or closed.
            be.renderStack = ItemStack.EMPTY;
            return;
        }

        // The stack changes only on multiples of 20 game ticks. For example, at game time 220 the
        // index is 220 / 20 = 11 and 11 % 11 = 0, which picks the first entry.
        if (level.getGameTime() % 20L == 0L) {
            int index = (int) ((level.getGameTime() / 20L) % be.possibleDisplayItems.size());
            be.renderStack = be.possibleDisplayItems.get(index);
        }
    }

    // --- DATA SYNCING (Server to Client) ---
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = super.getUpdateTag(registries);
        // Reusing saveAdditional sends clients the preview, the delay and the queue in the initial
        // chunk data.
        this.saveAdditional(tag, registries);
        return tag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet is built from getUpdateTag and sent when startEjecting calls
        // sendBlockUpdated.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    // --- NBT SAVE AND LOAD ---
    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // An empty preview is omitted; loadAdditional treats a missing key as EMPTY.
        if (!this.renderStack.isEmpty()) {
            tag.put("renderItem", this.renderStack.save(registries));
        }
        tag.putInt("ejectDelay", this.ejectDelay);
        // Queue entries are written as eject0, eject1 and so on, in ejection order.
        for (int i = 0; i < this.itemsToEject.size(); i++) tag.put("eject" + i, this.itemsToEject.get(i).save(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        if (tag.contains("renderItem", Tag.TAG_COMPOUND)) {
            // A stack that fails to parse falls back to EMPTY instead of failing the load.
            this.renderStack = ItemStack.parse(registries, tag.getCompound("renderItem")).orElse(ItemStack.EMPTY);
        } else {
            this.renderStack = ItemStack.EMPTY;
        }
        // getInt returns 0 when the key is missing.
        this.ejectDelay = tag.getInt("ejectDelay");
        // Clearing first stops earlier entries from surviving a reload or a client update.
        this.itemsToEject.clear();
        // Reading stops at the first missing index. A stack that fails to parse is skipped, but
        // the loop still continues to the next key.
        for (int i = 0; tag.contains("eject" + i, Tag.TAG_COMPOUND); i++) ItemStack.parse(registries, tag.getCompound("eject" + i)).ifPresent(this.itemsToEject::add);
    }

    // --- EJECTION PHYSICS & TABLES ---
    private static void doEject(Level level, BlockPos pos, ItemStack stack) {
        RandomSource random = level.random;
        // Spawns the item at the horizontal centre of the block, 1.1 blocks above its base.
        ItemEntity item = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 1.1, pos.getZ() + 0.5, stack);
        // Throws the item up at 0.3 with a small sideways drift peaked at zero, within ±0.1 on
        // each horizontal axis.
        item.setDeltaMovement(random.triangle(0.0D, 0.1D), 0.3D, random.triangle(0.0D, 0.1D));
        level.addFreshEntity(item);
    }

    private List<ItemStack> generateLootList(boolean isMummyKey) {
        // Uses the level's random source.
        RandomSource random = this.level.random;
        List<ItemStack> rewards = new ArrayList<>();

        // With the mummy key, roll 4 to 6 times; otherwise roll exactly once
        int numItems = isMummyKey ? random.nextInt(4, 7) : 1;

        // nextInt(4, 7) excludes 7, so a mummy key gives 4 to 6 rolls.
        for (int i = 0; i < numItems; i++) {
            // Each roll picks a copy of one of the display items
            int roll = random.nextInt(possibleDisplayItems.size());
            // Each roll picks any of the 11 entries with chance 1/11. Copying keeps the spawned
            // stacks separate from the shared preview list.
            rewards.add(possibleDisplayItems.get(roll).copy());
        }
        return rewards;
    }
}
