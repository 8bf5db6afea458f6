/*
 * A palm sapling that grows in two steps and builds its own tree. The first growth step advances
 * STAGE from 0 to 1. The next one removes the sapling and places the bigpalm structure template,
 * then sets a DATA_PALM block facing up near the top of the trunk. If the template cannot be
 * loaded, it builds a simplified palm block by block, putting the DATA_PALM at the same spot. It
 * can only be placed on sand, red sand, suspicious sand or dirt.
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
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class PalmSaplingBlock extends SaplingBlock {

    /**
     * No feature is set in any slot, so the palm is built only by the advanceTree override below.
     */
    public static final TreeGrower PALM_GROWER = new TreeGrower(
            "palm",
            Optional.empty(),
            Optional.empty(),
            Optional.empty()
    );

    public PalmSaplingBlock(BlockBehaviour.Properties properties) {
        super(PALM_GROWER, properties.noOcclusion());
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        return state.is(Blocks.SAND) ||
                state.is(Blocks.RED_SAND) ||
                state.is(Blocks.SUSPICIOUS_SAND) ||
                state.is(Blocks.DIRT);
    }

    @Override
    public void advanceTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        if (level.isClientSide) return;

        if (state.getValue(BlockStateProperties.STAGE) == 0) {
            // Flag 4 alone neither notifies neighbours nor syncs clients, which is enough because
            // STAGE is not visible.
            level.setBlock(pos, state.cycle(BlockStateProperties.STAGE), 4);
        } else {
            spawnPalm(level, pos, random);
        }
    }

    private void spawnPalm(ServerLevel level, BlockPos pos, RandomSource random) {
        StructureTemplateManager manager = level.getStructureManager();

        ResourceLocation templateLoc = ResourceLocation.fromNamespaceAndPath(
                "pumpeddesert2",
                "bigpalm"
        );

        Optional<StructureTemplate> optionalTemplate = manager.get(templateLoc);

        // Try the NBT structure first
        if (optionalTemplate.isPresent()) {
            level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);

            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setMirror(Mirror.NONE)
                    .setRotation(Rotation.NONE)
                    .setIgnoreEntities(false);

            // Moves the template's minimum corner seven blocks west and seven north, so the
            // sapling sits at template position (7, 0, 7).
            BlockPos placePos = pos.offset(-7, 0, -7);
            optionalTemplate.get().placeInWorld(level, placePos, placePos, settings, random, 3);

            BlockState dataPalm = ModBlocks.DATA_PALM.get().defaultBlockState().setValue(BlockStateProperties.FACING, Direction.UP);
            // placePos + (7, 5, 6) equals pos + (0, 5, -1): one block north of the sapling column,
            // five blocks up. This is the same spot the manual build uses.
            level.setBlock(placePos.offset(7, 5, 6), dataPalm, 3);

            System.out.println("✅ Palm tree + data_palm spawned at " + placePos);
        }
        // Fallback: build the palm by hand
        else {
            System.err.println("❌ bigpalm.nbt NOT FOUND - using manual generation");
            generateManualPalm(level, pos);
        }
    }

    // Builds a palm block by block when the structure is missing
    private void generateManualPalm(ServerLevel level, BlockPos origin) {
        // The log loop starts at y = 0, so this cleared spot is filled with the first log.
        level.setBlock(origin, Blocks.AIR.defaultBlockState(), 3);

        BlockState palmLogY = ModBlocks.PALM_LOG.get().defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.Y);
        // PERSISTENT leaves do not decay, so the crown stays even though DISTANCE is set to 1
        // without checking for a real log nearby.
        BlockState palmLeaves = ModBlocks.PALM_LEAVES.get().defaultBlockState()
                .setValue(BlockStateProperties.DISTANCE, 1)
                .setValue(BlockStateProperties.PERSISTENT, true);
        BlockState dataPalm = ModBlocks.DATA_PALM.get().defaultBlockState().setValue(BlockStateProperties.FACING, Direction.UP);

        // Palm logs (5 blocks high)
        for (int y = 0; y <= 4; y++) {
            level.setBlock(origin.offset(0, y, 0), palmLogY, 3);
        }

        // Data palm beside the top of the trunk
        level.setBlock(origin.offset(0, 5, -1), dataPalm, 3);

        // Leaf crown
        int[][] crownLayer5 = {{-4,5,0}, {-1,5,0}, {0,5,-4}, {0,5,1}, {0,5,4}, {1,5,0}, {4,5,0}};
        for (int[] offset : crownLayer5) {
            level.setBlock(origin.offset(offset[0], offset[1], offset[2]), palmLeaves, 3);
        }

        // A plus shape with arms three blocks long and its centre over the trunk, 13 leaves.
        // Together with layer 5 this makes 20 leaves.
        int[][] crownLayer6 = {{-3,6,0}, {-2,6,0}, {-1,6,0}, {0,6,-3}, {0,6,-2}, {0,6,-1}, {0,6,0}, {0,6,1}, {0,6,2}, {0,6,3}, {1,6,0}, {2,6,0}, {3,6,0}};
        for (int[] offset : crownLayer6) {
            level.setBlock(origin.offset(offset[0], offset[1], offset[2]), palmLeaves, 3);
        }

        System.out.println("✅ MANUAL Palm: 5 logs + 1 data_palm + 20 leaves = 26 blocks!");
    }
}
