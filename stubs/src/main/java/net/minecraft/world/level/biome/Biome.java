// Stand-in for Minecraft's Biome (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.biome;

public final class Biome {
}
