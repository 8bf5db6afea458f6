/*
 * An egg block that reuses the turtle egg's egg-count and hatch-stage properties. Each random tick
 * either advances the crack stage or, at the last stage, removes the block and spawns one baby per
 * egg. The static hatchTick method is also shared with other egg blocks, which pass in their own
 * entity type.
 */
package com.garvania.pumpeddesert2.block;

import com.garvania.pumpeddesert2.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class OstrichEggBlock extends Block {

    public OstrichEggBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Starts as a single uncracked egg, with EGGS at 1 and HATCH at 0.
        this.registerDefaultState(this.stateDefinition.any().setValue(TurtleEggBlock.EGGS, 1).setValue(TurtleEggBlock.HATCH, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Borrowing the turtle egg properties gives the same ranges: EGGS runs from 1 to 4 and
        // HATCH from 0 to 2.
        builder.add(TurtleEggBlock.EGGS, TurtleEggBlock.HATCH);
    }

    // Cracks on random ticks, then hatches baby ostriches
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        hatchTick(state, level, pos, ModEntities.OSTRICH.get());
    }

    // Shared by the mod's eggs: two cracks, then one baby per egg
    public static void hatchTick(BlockState state, ServerLevel level, BlockPos pos, EntityType<?> type) {
        int hatch = state.getValue(TurtleEggBlock.HATCH);
        // Example: a fresh egg goes from HATCH 0 to 1 to 2 over two random ticks, and hatches on
        // the third. Flag 2 sends the crack to clients without updating neighbours.
        if (hatch < 2) {
            level.playSound(null, pos, SoundEvents.TURTLE_EGG_CRACK, SoundSource.BLOCKS, 0.7F, 1.0F);
            level.setBlock(pos, state.setValue(TurtleEggBlock.HATCH, hatch + 1), 2);
            return;
        }

        level.playSound(null, pos, SoundEvents.TURTLE_EGG_HATCH, SoundSource.BLOCKS, 0.7F, 1.0F);
        // The block is cleared before the babies are added, and with flag 3 the neighbours are
        // also told the block changed.
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        // The count comes from the state read before removal, so a block holding 3 eggs yields up
        // to 3 babies.
        for (int i = 0; i < state.getValue(TurtleEggBlock.EGGS); i++) {
            // If create returns null, or returns something that is not an AgeableMob, no baby is
            // spawned for that egg.
            if (type.create(level) instanceof AgeableMob baby) {
                baby.setBaby(true);
                // The babies are spread along x so they don't stack: egg 0 lands at x+0.3, egg 1
                // at x+0.5, egg 2 at x+0.7.
                baby.moveTo(pos.getX() + 0.3 + i * 0.2, pos.getY(), pos.getZ() + 0.3, 0.0F, 0.0F);
                level.addFreshEntity(baby);
            }
        }
    }
}
