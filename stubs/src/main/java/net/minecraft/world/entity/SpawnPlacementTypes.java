// Stand-in for Minecraft's SpawnPlacementTypes (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
	SpawnPlacementType ON_GROUND = new SpawnPlacementType() {};
}
