/*
 * A block that points in one of all six directions, set from the face the player clicked when
 * placing it.
 */
package com.garvania.pumpeddesert2.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class DataPalmBlock extends DirectionalBlock {
    /**
     * This codec rebuilds the block from its properties alone.
     */
    public static final MapCodec<DataPalmBlock> CODEC = simpleCodec(DataPalmBlock::new);

    public DataPalmBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state points UP, so a state made without placement context, for example by
        // world generation, stands upright.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.UP));
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return CODEC;
    }

    // Faces out of the face it was placed on (the palm sets it facing up)
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Example: placing against the east side of a block gives FACING EAST, and placing on top
        // gives UP.
        return this.defaultBlockState().setValue(FACING, context.getClickedFace());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING has to be added here, or the setValue calls above would fail.
        builder.add(FACING);
    }
}
