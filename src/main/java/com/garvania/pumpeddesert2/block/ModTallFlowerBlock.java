/*
 * A two-block-tall plant that keeps all its behaviour from the library's double plant block.
 */
package com.garvania.pumpeddesert2.block;

import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ModTallFlowerBlock extends DoublePlantBlock {

    public ModTallFlowerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
