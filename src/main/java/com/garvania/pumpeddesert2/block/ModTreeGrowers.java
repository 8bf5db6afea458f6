/*
 * Holds a key for the configured feature pumpeddesert2:dead_tree and a TreeGrower named dead_tree
 * that uses it. The key fills the grower's regular-tree slot, and the mega-tree and flowering
 * slots are empty.
 */
package com.garvania.pumpeddesert2.block;

import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class ModTreeGrowers {

    public static final ResourceKey<ConfiguredFeature<?, ?>> DEAD_TREE_KEY =
            ResourceKey.create(Registries.CONFIGURED_FEATURE,
                    ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "dead_tree"));

    public static final TreeGrower DEAD_TREE = new TreeGrower(
            "dead_tree",
            Optional.empty(),
            Optional.of(DEAD_TREE_KEY),
            Optional.empty()
    );
}
