package com.garvania.pumpeddesert2.block.custom;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

// A column stands along the axis it was placed on, like the red sandstone columns
public class SandstoneColumnBlock extends RotatedPillarBlock {

    public SandstoneColumnBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
