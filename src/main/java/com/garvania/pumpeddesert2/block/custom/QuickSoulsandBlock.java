/*
 * A quicksand variant that keeps all of QuicksandBlock's behaviour.
 */
package com.garvania.pumpeddesert2.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class QuickSoulsandBlock extends QuicksandBlock {

    public QuickSoulsandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
