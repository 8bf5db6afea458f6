/*
 * A skull block with a horizontal facing only, always set at placement so the skull looks back at
 * the player who places it.
 */
package com.garvania.pumpeddesert2.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class TheBullSkullBlock extends HorizontalDirectionalBlock {
    public static final MapCodec<TheBullSkullBlock> CODEC = simpleCodec(TheBullSkullBlock::new);

    public TheBullSkullBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Faces north until placement sets the direction.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    // The skull faces the player placing it
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Example: a player looking east gives EAST, and the opposite, WEST, makes the skull face
        // the player.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be registered, or the constructor's setValue would fail.
        builder.add(FACING);
    }
}
