// Stand-in for Minecraft's MoverType (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

public enum MoverType { SELF }
