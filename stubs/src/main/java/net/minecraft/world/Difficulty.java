// Stand-in for Minecraft's Difficulty (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, NORMAL
}
