/*
 * Axis-rotated pillar block that reports itself burnable from every side, with a flammability and
 * fire spread speed of 5 regardless of state, position or direction.
 */
package com.garvania.pumpeddesert2.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ModFlammableRotatedPillarBlock extends RotatedPillarBlock {

    public ModFlammableRotatedPillarBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Logs and wood burn like oak
    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Returns true for every axis and face, so fire can take hold on any side.
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Fixed value for every face; a higher number makes the block more likely to be burned
        // away.
        return 5;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Fixed value for every face; a higher number makes fire catch on this block more readily.
        return 5;
    }
}
