/*
 * A sapling that grows in two steps and builds its tree itself instead of using a configured
 * feature. The first growth step only advances STAGE from 0 to 1. The next one checks a 5x5x5 box
 * above the sapling. If the box is all air it places a fixed 18-log dead tree. Otherwise it places
 * the minideadtree structure template. It can only be placed on sand, red sand or dirt.
 */
package com.garvania.pumpeddesert2.block;

import com.garvania.pumpeddesert2.registry.ModBlocks;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class DeadSaplingBlock extends SaplingBlock {

    /**
     * No feature is given in any slot, so growth is carried out by the advanceTree override below,
     * not by the grower.
     */
    public static final TreeGrower DEAD_TREE_GROWER = new TreeGrower(
            "dead_tree",
            Optional.empty(),
            Optional.empty(),
            Optional.empty()
    );

    public DeadSaplingBlock(BlockBehaviour.Properties properties) {
        // noOcclusion keeps neighbouring block faces rendered behind the sapling's see-through
        // model.
        super(DEAD_TREE_GROWER, properties.noOcclusion());
    }

    @Override
    public void advanceTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        if (state.getValue(BlockStateProperties.STAGE) == 0) {
            // Flag 4 without 1 or 2 neither notifies neighbours nor sends the change to clients,
            // which is enough because STAGE has no visible effect.
            level.setBlock(pos, state.cycle(BlockStateProperties.STAGE), 4);
        } else {
            spawnDeadTree(level, pos, random);
        }
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        return state.is(Blocks.SAND) || state.is(Blocks.RED_SAND) || state.is(Blocks.DIRT);
    }

    public void spawnDeadTree(ServerLevel level, BlockPos pos, RandomSource random) {
        // Check whether the space above the sapling is free for the big dead tree
        boolean hasSpace = true;

        // betweenClosed is inclusive, so this checks x and z from -2 to 2 and y from 1 to 5, 125
        // positions. A single non-air block selects the small tree. The big tree's branches reach
        // at most two blocks sideways and five up, so all of them fall inside this box.
        for (BlockPos checkPos : BlockPos.betweenClosed(pos.offset(-2, 1, -2), pos.offset(2, 5, 2))) {
            if (!level.isEmptyBlock(checkPos)) {
                hasSpace = false;
                break;
            }
        }

        if (hasSpace) {
            // Big dead tree built block by block
            generateBigTree(level, pos);
        } else {
            // Small dead tree structure (minideadtree.nbt)
            spawnSmallTreeStructure(level, pos, random);
        }
    }

    private void generateBigTree(ServerLevel level, BlockPos origin) {
        // The trunk loop starts at y = 0, so the sapling's own position ends up holding a log.
        level.setBlock(origin, Blocks.AIR.defaultBlockState(), 3);

        // Dead log variants
        BlockState deadLogY = ModBlocks.DEAD_LOG.get().defaultBlockState()
                .setValue(RotatedPillarBlock.AXIS, Direction.Axis.Y);
        BlockState deadLogX = ModBlocks.DEAD_LOG.get().defaultBlockState()
                .setValue(RotatedPillarBlock.AXIS, Direction.Axis.X);
        BlockState deadLogZ = ModBlocks.DEAD_LOG.get().defaultBlockState()
                .setValue(RotatedPillarBlock.AXIS, Direction.Axis.Z);

        // Main trunk
        for (int y = 0; y <= 5; y++) {
            level.setBlock(origin.offset(0, y, 0), deadLogY, 3);
        }

        // LEFT SIDE
        level.setBlock(origin.offset(-2, 2, 0), deadLogX, 3);
        level.setBlock(origin.offset(-1, 2, 0), deadLogX, 3);

        // RIGHT SIDE
        level.setBlock(origin.offset(1, 2, 0), deadLogX, 3);
        level.setBlock(origin.offset(2, 2, 0), deadLogX, 3);

        // FRONT/BACK
        level.setBlock(origin.offset(0, 2, -2), deadLogZ, 3);
        level.setBlock(origin.offset(0, 2, -1), deadLogZ, 3);
        level.setBlock(origin.offset(0, 2, 1), deadLogZ, 3);
        level.setBlock(origin.offset(0, 2, 2), deadLogZ, 3);

        // Upper branches
        level.setBlock(origin.offset(-1, 4, 0), deadLogX, 3);
        level.setBlock(origin.offset(1, 4, 0), deadLogX, 3);
        level.setBlock(origin.offset(0, 4, -1), deadLogZ, 3);
        level.setBlock(origin.offset(0, 4, 1), deadLogZ, 3);
    }

    private void spawnSmallTreeStructure(ServerLevel level, BlockPos origin, RandomSource random) {
        StructureTemplateManager manager = level.getStructureManager();
        // If the template cannot be loaded, nothing is placed and the sapling stays at stage 1, so
        // a later growth step tries again.
        Optional<StructureTemplate> optionalTemplate = manager.get(ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "minideadtree"));

        optionalTemplate.ifPresent(template -> {
            level.setBlock(origin, Blocks.AIR.defaultBlockState(), 3);

            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setMirror(Mirror.NONE)
                    .setRotation(Rotation.NONE)
                    .setIgnoreEntities(false);

            // Puts the template's minimum corner one block west and one block north of the
            // sapling. With no rotation or mirror the pivot argument has no effect.
            BlockPos placePos = origin.offset(-1, 0, -1);
            template.placeInWorld(level, placePos, placePos, settings, random, 3);
        });
    }
}
