/*
 * A bush-type grass that can be placed on, and survive on, blocks tagged as sand or as dirt.
 */
package com.garvania.pumpeddesert2.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SpinifexGrassBlock extends BushBlock {
    /**
     * This codec rebuilds the block from its properties only. RedSpinifexBlock overrides codec()
     * with its own.
     */
    public static final MapCodec<SpinifexGrassBlock> CODEC = simpleCodec(SpinifexGrassBlock::new);

    public SpinifexGrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BushBlock> codec() {
        return CODEC;
    }

    // A desert grass: grows on sand or dirt
    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Any block below in neither tag fails the bush survival check, and the grass breaks.
        return state.is(BlockTags.SAND) || state.is(BlockTags.DIRT);
    }
}
