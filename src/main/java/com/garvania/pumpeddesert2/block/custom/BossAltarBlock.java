/*
 * A plain solid block with only default block behaviour.
 */
package com.garvania.pumpeddesert2.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BossAltarBlock extends Block {

    public BossAltarBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
