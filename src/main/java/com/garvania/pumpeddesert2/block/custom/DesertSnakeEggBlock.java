/*
 * An egg block that stores its egg count and crack stage in the turtle egg properties. It hands
 * each random tick to OstrichEggBlock.hatchTick, with the desert snake as the entity to hatch, so
 * it cracks and hatches the same way as the ostrich egg.
 */
package com.garvania.pumpeddesert2.block.custom;

import com.garvania.pumpeddesert2.block.OstrichEggBlock;
import com.garvania.pumpeddesert2.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class DesertSnakeEggBlock extends Block {

    public DesertSnakeEggBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Starts as one uncracked egg, the same as the ostrich egg.
        this.registerDefaultState(this.stateDefinition.any().setValue(TurtleEggBlock.EGGS, 1).setValue(TurtleEggBlock.HATCH, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // hatchTick reads both EGGS and HATCH, so both must be registered here.
        builder.add(TurtleEggBlock.EGGS, TurtleEggBlock.HATCH);
    }

    // Cracks on random ticks, then hatches baby desert snakes
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Two ticks crack the egg to HATCH 2, and the third removes it and spawns one baby snake
        // per egg.
        OstrichEggBlock.hatchTick(state, level, pos, ModEntities.DESERT_SNAKE.get());
    }
}
