// Stand-in for Minecraft's MobSpawnType (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, SPAWNER, TRIGGERED, SPAWN_EGG }
