// Stand-in for Minecraft's Abilities (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean invulnerable, flying, mayfly, instabuild;
}
