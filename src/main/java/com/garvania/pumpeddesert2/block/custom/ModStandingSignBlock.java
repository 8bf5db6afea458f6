/*
 * A standing sign whose block entity is the mod's own sign block entity type, so signs of the
 * mod's wood types get a block entity registered for them.
 */
package com.garvania.pumpeddesert2.block.custom;

import com.garvania.pumpeddesert2.block.entity.custom.ModSignBlockEntity;
import com.garvania.pumpeddesert2.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModStandingSignBlock extends StandingSignBlock {

    public ModStandingSignBlock(WoodType woodType, BlockBehaviour.Properties properties) {
        super(woodType, properties);
    }

    // The mod's wood types use the mod's sign block entity
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // The type is passed in explicitly, so the entity is tied to the mod's registered sign
        // type and not to the library's.
        return new ModSignBlockEntity(ModBlockEntities.MOD_SIGN.get(), pos, state);
    }
}
