// Stand-in for Minecraft's StructureTemplate (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

// Stand-in: no structure file is ever loaded, so no template exists to place.
public abstract class StructureTemplate {
    public abstract boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags);
}
