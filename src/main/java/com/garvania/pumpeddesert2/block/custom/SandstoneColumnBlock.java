/*
 * A pillar block whose axis follows the face it is placed against, as the library's rotated pillar
 * works.
 */
package com.garvania.pumpeddesert2.block.custom;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SandstoneColumnBlock extends RotatedPillarBlock {

    public SandstoneColumnBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
