// Stand-in for Minecraft's Heightmap (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE, MOTION_BLOCKING_NO_LEAVES
    }
}
