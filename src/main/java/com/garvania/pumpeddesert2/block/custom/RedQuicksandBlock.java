package com.garvania.pumpeddesert2.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

// Quicksand of another colour: slows and sinks what falls in
public class RedQuicksandBlock extends QuicksandBlock {

    public RedQuicksandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
