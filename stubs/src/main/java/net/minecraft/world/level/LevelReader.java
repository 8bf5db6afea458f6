// Stand-in for Minecraft's LevelReader (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface LevelReader extends BlockGetter {
    Holder<Biome> getBiome(BlockPos pos);

    int getRawBrightness(BlockPos pos, int darkening);
}
