package com.garvania.pumpeddesert2.block;

import com.garvania.pumpeddesert2.block.entity.MummyTrialSpawnerBlockEntity;
import com.garvania.pumpeddesert2.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import org.jetbrains.annotations.Nullable;

/**
 * Block whose blockstate carries a three-value SPAWNER_STATE, starting at INACTIVE, and which
 * creates a MummyTrialSpawnerBlockEntity. The ticker it returns sends each tick to the entity's
 * static clientTick or serverTick, depending on the side the level runs on.
 */
public class MummyTrialSpawnerBlock extends Block implements EntityBlock {

    /**
     * Blockstate values are the serialized names inactive, active and cooldown, so blockstate JSON
     * and commands use those strings.
     */
    public static final EnumProperty<TrialSpawnerState> SPAWNER_STATE = EnumProperty.create("spawner_state", TrialSpawnerState.class);

    public MummyTrialSpawnerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The property must be added in createBlockStateDefinition before this runs, because any()
        // can only set properties that are already defined.
        this.registerDefaultState(this.stateDefinition.any().setValue(SPAWNER_STATE, TrialSpawnerState.INACTIVE));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(SPAWNER_STATE);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new MummyTrialSpawnerBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Returns no ticker for any other block entity type, so only the mummy spawner entity
        // ticks through this block.
        if (type != ModBlockEntities.MUMMY_TRIAL_SPAWNER.get()) return null;

        return (l, p, s, be) -> {
            // Guards the cast, because the lambda receives an object typed only by the generic
            // parameter.
            if (be instanceof MummyTrialSpawnerBlockEntity blockentity) {
                if (l.isClientSide) {
                    MummyTrialSpawnerBlockEntity.clientTick(l, p, s, blockentity);
                } else {
                    MummyTrialSpawnerBlockEntity.serverTick(l, p, s, blockentity);
                }
            }
        };
    }

    // Spawner states
    public enum TrialSpawnerState implements StringRepresentable {
        INACTIVE("inactive"),
        ACTIVE("active"),
        COOLDOWN("cooldown");

        private final String name;
        TrialSpawnerState(String name) { this.name = name; }
        /**
         * The returned string is what is stored in the blockstate and in saved chunks, so renaming
         * a constant's string changes its saved value.
         */
        public String getSerializedName() { return this.name; }
    }
}
