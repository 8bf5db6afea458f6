// Stand-in for Minecraft's SpawnPlacementType (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

public interface SpawnPlacementType {}
