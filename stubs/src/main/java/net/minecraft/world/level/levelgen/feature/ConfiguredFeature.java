// Stand-in for Minecraft's ConfiguredFeature (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<FC, F> {
}
