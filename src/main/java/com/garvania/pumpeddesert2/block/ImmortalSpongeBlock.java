/*
 * A sponge that clears water around itself and never turns wet, so it keeps working without limit.
 * It runs on placement and on every neighbour update. A breadth-first walk over the six face
 * neighbours removes water source and flowing blocks, drains waterlogged blocks, and breaks kelp
 * and seagrass with drops. It stops expanding at roughly 64 removals. If anything was removed, it
 * plays the block-break effect with the water block state.
 */
package com.garvania.pumpeddesert2.block;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class ImmortalSpongeBlock extends Block {

    public ImmortalSpongeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Absorbs nearby water when the sponge is placed.
     */
    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Skips the case where the old state is the same block, so a state change of the sponge
        // itself does not trigger absorption.
        if (!oldState.is(state.getBlock())) {
            tryAbsorb(level, pos);
        }
    }

    /**
     * Absorbs nearby water whenever a neighbour changes.
     */
    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        // Runs on every neighbour update, so water that later flows up against the sponge is
        // removed again.
        tryAbsorb(level, pos);
        super.neighborChanged(state, level, pos, blockIn, fromPos, isMoving);
    }

    /**
     * Removes water around the sponge; the sponge itself never turns wet.
     */
    protected void tryAbsorb(Level level, BlockPos pos) {
        if (this.removeWaterBreadthFirst(level, pos)) {
            // Level event 2001 is the block-break particle and sound effect. Passing the water
            // state's id makes it show water particles at the sponge.
            level.levelEvent(2001, pos, Block.getId(Blocks.WATER.defaultBlockState()));
        }
    }

    /**
     * Breadth-first search that clears connected water blocks, waterlogging and water plants.
     */
    private boolean removeWaterBreadthFirst(Level level, BlockPos pos) {
        Queue<BlockPos> queue = new ArrayDeque<>();
        queue.add(pos);

        // count goes up once per removed block. New positions are queued only while count is below
        // 64, and the loop stops after a position's six neighbours once count passes 64. One
        // position can add up to six removals, so the total can slightly exceed 64; for example,
        // count 62 plus six removals gives 68.
        int areaLimit = 64;
        int count = 0;

        while (!queue.isEmpty()) {
            // Starts from the sponge's own position, so the first round checks only its six face
            // neighbours.
            BlockPos currentPos = queue.poll();

            for (Direction dir : Direction.values()) {
                BlockPos neighborPos = currentPos.relative(dir);
                BlockState neighborState = level.getBlockState(neighborPos);
                FluidState neighborFluid = level.getFluidState(neighborPos);

                if (neighborFluid.is(Fluids.WATER) || neighborFluid.is(Fluids.FLOWING_WATER)) {

                    // Bucket pickup first
                    if (neighborState.getBlock() instanceof BucketPickup bp
                            && !bp.pickupBlock(null, level, neighborPos, neighborState).isEmpty()) {
                        count++;
                        if (count < areaLimit) {
                            queue.add(neighborPos);
                        }
                    }
                    // Liquid block fallback
                    else if (neighborState.getBlock() instanceof LiquidBlock) {
                        level.setBlock(neighborPos, Blocks.AIR.defaultBlockState(), 3);
                        count++;
                        if (count < areaLimit) {
                            queue.add(neighborPos);
                        }
                    }
                    // Kelp and seagrass drop their loot
                    else if (neighborState.is(Blocks.KELP) || neighborState.is(Blocks.KELP_PLANT) ||
                            neighborState.is(Blocks.SEAGRASS) || neighborState.is(Blocks.TALL_SEAGRASS)) {
                        // The block entity, if any, is passed so the drops match breaking the
                        // block normally. Only then is the block replaced with air.
                        BlockEntity be = neighborState.hasBlockEntity() ? level.getBlockEntity(neighborPos) : null;
                        Block.dropResources(neighborState, level, neighborPos, be);
                        level.setBlock(neighborPos, Blocks.AIR.defaultBlockState(), 3);
                        count++;
                        if (count < areaLimit) {
                            queue.add(neighborPos);
                        }
                    }
                }
            }

            if (count > areaLimit) {
                break;
            }
        }

        // true exactly when at least one block was removed, which is what triggers the effect in
        // tryAbsorb.
        return count > 0;
    }
}
