/*
 * A small bush-type plant that can stand only on blocks tagged as sand and deals cactus-type
 * damage to any entity that overlaps it.
 */
package com.garvania.pumpeddesert2.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MiniCactusBlock extends BushBlock {
    /**
     * This codec rebuilds the block from its properties alone, because the block has no other
     * constructor arguments.
     */
    public static final MapCodec<MiniCactusBlock> CODEC = simpleCodec(MiniCactusBlock::new);

    public MiniCactusBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BushBlock> codec() {
        return CODEC;
    }

    // Stands on sand, as a cactus does; pops off elsewhere
    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // The check is made against the block below, so a plant left on anything other than sand
        // fails its survival check.
        return state.is(BlockTags.SAND);
    }

    // Pricks what is inside it, as a cactus does
    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Each hit deals 1.0 damage, which is half a heart. The entity's hurt invulnerability time
        // limits how often a hit actually lands.
        entity.hurt(level.damageSources().cactus(), 1.0F);
    }
}
