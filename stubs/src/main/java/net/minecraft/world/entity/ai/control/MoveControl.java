// Stand-in for Minecraft's MoveControl (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
	protected final Mob mob;

	public MoveControl(Mob mob) { this.mob = mob; }
}
