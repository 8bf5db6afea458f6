// Stand-in for Minecraft's AttachFace (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block.state.properties;

public enum AttachFace { FLOOR, WALL, CEILING }
