// Stand-in for Forge's BiomeModifier (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
