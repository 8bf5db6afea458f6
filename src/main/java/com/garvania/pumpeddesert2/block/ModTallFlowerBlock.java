package com.garvania.pumpeddesert2.block;

import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

// Two blocks tall (HALF), placed and broken whole like the vanilla tall flowers
public class ModTallFlowerBlock extends DoublePlantBlock {

    public ModTallFlowerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
