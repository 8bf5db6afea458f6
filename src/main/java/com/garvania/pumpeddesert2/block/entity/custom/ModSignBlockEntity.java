/*
 * Sign block entity that adds no behaviour; its only constructor requires callers to pass the
 * block entity type, which goes straight to the parent.
 */
package com.garvania.pumpeddesert2.block.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ModSignBlockEntity extends SignBlockEntity {
    public ModSignBlockEntity(BlockEntityType<? extends SignBlockEntity> type, BlockPos pPos, BlockState pState) {
        super(type, pPos, pState);
    }
}
