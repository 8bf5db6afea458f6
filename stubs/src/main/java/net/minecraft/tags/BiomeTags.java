// Stand-in for Minecraft's BiomeTags (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    /**
     * Members are fixed here; Minecraft reads tags from data.
     */
    public static final TagKey<Biome> IS_BADLANDS = TagKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("is_badlands")).add("badlands", "wooded_badlands", "eroded_badlands");
}
