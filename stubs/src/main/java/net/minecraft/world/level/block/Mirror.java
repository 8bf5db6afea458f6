// Stand-in for Minecraft's Mirror (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block;

public enum Mirror { NONE, LEFT_RIGHT, FRONT_BACK }
