// Stand-in for Minecraft's GameType (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, SPECTATOR
}
