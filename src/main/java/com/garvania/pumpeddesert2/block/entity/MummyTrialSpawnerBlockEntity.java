/*
 * Runs a one-shot mummy trial at this block, driven by the block's SPAWNER_STATE property. While
 * INACTIVE, the server tick waits for a player within 10 blocks and switches the block to ACTIVE.
 * While ACTIVE, tickActive counts tracked mummies that have gone or died, spawns new ones, and
 * calls finishTrial once the kill count reaches mobsToSpawn. finishTrial drops a key, switches the
 * block to COOLDOWN and resets the counters. The embedded BaseSpawner is not used for spawning;
 * its SpawnData is rewritten from the block state by updateSpawnerData, and its client tick is
 * run. Counters and tracked UUIDs are saved to NBT, and the same tag is sent to clients.
 */
package com.garvania.pumpeddesert2.block.entity;

import com.garvania.pumpeddesert2.block.MummyTrialSpawnerBlock;
import com.garvania.pumpeddesert2.entity.custom.MummyEntity;
import com.garvania.pumpeddesert2.registry.ModBlockEntities;
import com.garvania.pumpeddesert2.registry.ModEntities;
import com.garvania.pumpeddesert2.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class MummyTrialSpawnerBlockEntity extends BlockEntity {

    /**
     * Not written to or read from NBT, so it is always 6 after a reload.
     */
    private int mobsToSpawn = 6;
    /**
     * Incremented whenever a tracked UUID is dropped because the server level returns no entity
     * for it or the entity is not alive, so a mummy that is no longer loaded also counts.
     */
    private int mobsKilled = 0;
    /**
     * Ticks left before another spawn is allowed; it only counts down while the block is ACTIVE.
     */
    private int spawnDelay = 0;
    /**
     * UUIDs of this spawner's living mummies, saved under the keys trackedMob0, trackedMob1 and so
     * on.
     */
    private final List<UUID> trackedMobs = new ArrayList<>();

    /**
     * Vanilla spawner logic kept for its spawn data and client-side tick; setEntityId is
     * overridden to ignore requests, so its entity type cannot be changed through it.
     */
    private final BaseSpawner spawner = new BaseSpawner() {
        @Override
        public void setEntityId(EntityType<?> type, @Nullable Level level, RandomSource random, BlockPos pos) {
            // Do nothing
        }

        @Override
        public void broadcastEvent(Level level, BlockPos pos, int event) {
            // Forwards spawner event ids as block events on this block, with 0 as the event data.
            level.blockEvent(pos, getBlockState().getBlock(), event, 0);
        }
    };

    public MummyTrialSpawnerBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.MUMMY_TRIAL_SPAWNER.get(), pos, blockState);
        // The level field is still null during construction, so the spawner first loads its data
        // without a level.
        updateSpawnerData(blockState);
    }

    /**
     * Builds a tag holding only SpawnData: the mummy entity id in every state except COOLDOWN, and
     * an empty compound in COOLDOWN. Loading that tag replaces the spawner's next spawn data.
     */
    private void updateSpawnerData(BlockState state) {
        CompoundTag tag = new CompoundTag();
        if (state.getValue(MummyTrialSpawnerBlock.SPAWNER_STATE) != MummyTrialSpawnerBlock.TrialSpawnerState.COOLDOWN) {
            CompoundTag spawnData = new CompoundTag();
            CompoundTag entity = new CompoundTag();
            entity.putString("id", ModEntities.MUMMY.getId().toString());
            spawnData.put("entity", entity);
            tag.put("SpawnData", spawnData);
        } else {
            tag.put("SpawnData", new CompoundTag());
        }
        spawner.load(level, worldPosition, tag);
    }

    public BaseSpawner getSpawner() {
        return this.spawner;
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, MummyTrialSpawnerBlockEntity be) {
        MummyTrialSpawnerBlock.TrialSpawnerState spawnerState = state.getValue(MummyTrialSpawnerBlock.SPAWNER_STATE);
        if (spawnerState == MummyTrialSpawnerBlock.TrialSpawnerState.INACTIVE) {
            if (level.getNearestPlayer(pos.getX(), pos.getY(), pos.getZ(), 10, true) != null) {
                // Flag 3 notifies neighbours and sends the change to clients; the ACTIVE branch
                // runs from the next tick, when the new state is passed in.
                level.setBlock(pos, state.setValue(MummyTrialSpawnerBlock.SPAWNER_STATE, MummyTrialSpawnerBlock.TrialSpawnerState.ACTIVE), 3);
                level.playSound(null, pos, SoundEvents.TRIAL_SPAWNER_DETECT_PLAYER, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
        } else if (spawnerState == MummyTrialSpawnerBlock.TrialSpawnerState.ACTIVE) {
            be.tickActive(level, pos, state);
        }
    }

    public static void clientTick(Level level, BlockPos pos, BlockState state, MummyTrialSpawnerBlockEntity be) {
        // Vanilla-like particle spawning via BaseSpawner.clientTick
        be.spawner.clientTick(level, pos);
    }

    private void tickActive(Level level, BlockPos pos, BlockState state) {
        // Check if tracked mobs are dead
        trackedMobs.removeIf(uuid -> {
            if (level instanceof ServerLevel serverLevel) {
                Entity entity = serverLevel.getEntity(uuid);
                if (entity == null || !entity.isAlive()) {
                    mobsKilled++;
                    return true;
                }
            }
            return false;
        });

        if (spawnDelay > 0) {
            spawnDelay--;
        } else if (trackedMobs.size() < 2 && mobsKilled + trackedMobs.size() < mobsToSpawn) {
            spawnMob(level, pos);
            // The delay is set after every spawn attempt, even if spawnMob created nothing.
            spawnDelay = 80; // 4 seconds
        }

        // Checked in the same tick as the cleanup above, so the trial ends on the tick the last
        // tracked mummy is found dead.
        if (mobsKilled >= mobsToSpawn) {
            finishTrial(level, pos, state);
        }
        
        // Marks the block entity dirty on every active tick, because the counters may have
        // changed.
        setChanged();
    }

    private void spawnMob(Level level, BlockPos pos) {
        if (level instanceof ServerLevel serverLevel) {
            MummyEntity mummy = ModEntities.MUMMY.get().create(level);
            if (mummy != null) {
                // Adds a random offset in [-2, 2) to the block centre on each of X and Z, so
                // mummies appear one block up, inside a 4 by 4 area.
                double x = pos.getX() + 0.5 + (level.random.nextDouble() - 0.5) * 4;
                double z = pos.getZ() + 0.5 + (level.random.nextDouble() - 0.5) * 4;
                mummy.moveTo(x, pos.getY() + 1, z, level.random.nextFloat() * 360, 0);
                serverLevel.addFreshEntityWithPassengers(mummy);
                // The UUID is recorded only after the entity has been added, so tickActive can
                // look it up from the next tick.
                trackedMobs.add(mummy.getUUID());
                level.playSound(null, pos, SoundEvents.TRIAL_SPAWNER_SPAWN_MOB, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
        }
    }

    /**
     * Nothing in this class moves the block out of COOLDOWN, and serverTick ignores that state, so
     * the trial runs once.
     */
    private void finishTrial(Level level, BlockPos pos, BlockState state) {
        BlockState newState = state.setValue(MummyTrialSpawnerBlock.SPAWNER_STATE, MummyTrialSpawnerBlock.TrialSpawnerState.COOLDOWN);
        // The state is set before updateSpawnerData is called, so that call sees COOLDOWN and
        // clears SpawnData.
        level.setBlock(pos, newState, 3);
        
        ItemStack key = new ItemStack(ModItems.MUMMY_CHAMBER_KEY.get());
        ItemEntity keyEntity = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5, key);
        // Gives the key a small upward pop of 0.2 blocks per tick.
        keyEntity.setDeltaMovement(0, 0.2, 0);
        level.addFreshEntity(keyEntity);
        level.playSound(null, pos, SoundEvents.TRIAL_SPAWNER_EJECT_ITEM, SoundSource.BLOCKS, 1.0F, 1.0F);
        
        updateSpawnerData(newState);
        // spawnDelay is not reset here; only the kill count and the tracked list are.
        mobsKilled = 0;
        trackedMobs.clear();
        setChanged();
        // Pushes the reset counters and cleared spawn data to clients through getUpdatePacket.
        level.sendBlockUpdated(pos, state, newState, 3);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("mobsKilled", mobsKilled);
        tag.putInt("spawnDelay", spawnDelay);
        // Indices are contiguous from 0, which lets the load loop stop at the first missing key.
        for (int i = 0; i < trackedMobs.size(); i++) tag.putUUID("trackedMob" + i, trackedMobs.get(i));
        // The spawner writes its own fields into the same tag as the counters.
        spawner.save(tag);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        mobsKilled = tag.getInt("mobsKilled");
        spawnDelay = tag.getInt("spawnDelay");
        trackedMobs.clear();
        // Reads trackedMob0, trackedMob1 and so on until the first index with no UUID.
        for (int i = 0; tag.hasUUID("trackedMob" + i); i++) trackedMobs.add(tag.getUUID("trackedMob" + i));
        spawner.load(level, worldPosition, tag);
        // When a level is present, the SpawnData just loaded is replaced by data built from the
        // current block state. The first load from disk has no level yet, so the saved data is
        // kept.
        if (level != null) {
            updateSpawnerData(getBlockState());
        }
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag, registries);
        return tag;
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt, HolderLookup.Provider registries) {
        CompoundTag tag = pkt.getTag();
        if (tag != null) {
            // The client applies the packet through the same load path; its level is set, so
            // SpawnData is rebuilt from the client's block state.
            loadAdditional(tag, registries);
        }
    }
}
