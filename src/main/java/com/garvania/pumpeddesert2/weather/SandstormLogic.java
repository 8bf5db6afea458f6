/*
 * Decides whether an entity is in a sandstorm and of which kind. A storm exists only while the
 * entity's level is thundering. The biome at the entity's block position then picks desert sand or
 * red badlands sand. isSandstormActive reduces the same check to a yes or no.
 */
package com.garvania.pumpeddesert2.weather;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class SandstormLogic {

    public enum SandstormType {
        NONE,
        DESERT,
        RED
    }

    /**
     * These are the vanilla biome keys; biomes are matched by exact key, so other biomes never
     * produce a storm.
     */
    private static final ResourceKey<Biome> DESERT = ResourceKey.create(Registries.BIOME,
            ResourceLocation.withDefaultNamespace("desert"));
    private static final ResourceKey<Biome> BADLANDS = ResourceKey.create(Registries.BIOME,
            ResourceLocation.withDefaultNamespace("badlands"));
    private static final ResourceKey<Biome> WOODED_BADLANDS = ResourceKey.create(Registries.BIOME,
            ResourceLocation.withDefaultNamespace("wooded_badlands"));
    private static final ResourceKey<Biome> ERODED_BADLANDS = ResourceKey.create(Registries.BIOME,
            ResourceLocation.withDefaultNamespace("eroded_badlands"));

    /**
     * A null entity or level gives NONE. The thunder check comes before the biome lookup, so clear
     * weather skips the lookup entirely. Example: a thundering level with the entity in
     * eroded_badlands gives RED, while plains gives NONE.
     */
    public static SandstormType getSandstormType(Entity entity) {
        if (entity == null) {
            return SandstormType.NONE;
        }
        Level level = entity.level();
        if (level == null) {
            return SandstormType.NONE;
        }

        if (!level.isThundering()) {
            return SandstormType.NONE;
        }

        Holder<Biome> biome = level.getBiome(entity.blockPosition());
        if (biome.is(DESERT)) {
            return SandstormType.DESERT;
        }

        if (biome.is(BADLANDS) || biome.is(WOODED_BADLANDS) || biome.is(ERODED_BADLANDS)) {
            return SandstormType.RED;
        }
        return SandstormType.NONE;
    }

    /**
     * This is true for both DESERT and RED.
     */
    public static boolean isSandstormActive(Entity entity) {
        return getSandstormType(entity) != SandstormType.NONE;
    }
}
