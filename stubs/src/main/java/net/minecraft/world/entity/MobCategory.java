// Stand-in for Minecraft's MobCategory (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, MISC }
