/*
 * Hanging sign block entity that adds no behaviour. One constructor passes straight to the default
 * hanging sign type; the other lets callers supply their own block entity type.
 */
package com.garvania.pumpeddesert2.block.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ModHangingSignBlockEntity extends HangingSignBlockEntity {
    public ModHangingSignBlockEntity(BlockPos pPos, BlockState pState) {
        super(pPos, pState);
    }

    public ModHangingSignBlockEntity(BlockEntityType<? extends HangingSignBlockEntity> type, BlockPos pPos, BlockState pState) {
        super(type, pPos, pState);
    }
}
