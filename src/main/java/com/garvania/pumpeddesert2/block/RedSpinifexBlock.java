/*
 * A spinifex plant with the same sand-or-dirt placement rule as SpinifexGrassBlock, plus its own
 * codec.
 */
package com.garvania.pumpeddesert2.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RedSpinifexBlock extends SpinifexGrassBlock {
    /**
     * codec() returns this codec, so the block is encoded as this class and not as the parent
     * class.
     */
    public static final MapCodec<RedSpinifexBlock> CODEC = simpleCodec(RedSpinifexBlock::new);

    public RedSpinifexBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BushBlock> codec() {
        return CODEC;
    }
}
