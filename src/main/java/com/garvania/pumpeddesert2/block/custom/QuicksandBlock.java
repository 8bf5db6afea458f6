/*
 * A block with no collision, so entities pass into it. While an entity is inside, its movement is
 * scaled down every tick so it drifts through slowly.
 */
package com.garvania.pumpeddesert2.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class QuicksandBlock extends Block {

    public QuicksandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Nothing stands on it: entities fall in
    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // With an empty collision shape nothing can rest on top, and an entity falls into the
        // block.
        return Shapes.empty();
    }

    // Inside, an entity is slowed and sinks slowly
    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Movement is scaled to 40% horizontally and 10% vertically. Example: a fall speed of 1.0
        // becomes 0.1, so entities sink slowly instead of dropping.
        entity.makeStuckInBlock(state, new Vec3(0.4D, 0.1D, 0.4D));
    }
}
