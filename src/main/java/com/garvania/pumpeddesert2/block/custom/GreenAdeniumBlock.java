/*
 * Tall flower that adds nothing to ModTallFlowerBlock; its behaviour comes from that class and
 * from the properties passed in.
 */
package com.garvania.pumpeddesert2.block.custom;

import com.garvania.pumpeddesert2.block.ModTallFlowerBlock;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class GreenAdeniumBlock extends ModTallFlowerBlock {

    public GreenAdeniumBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
