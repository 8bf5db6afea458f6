// Stand-in for Minecraft's RandomLookAroundGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;

	public RandomLookAroundGoal(Mob mob) { this.mob = mob; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
	public boolean canUse() { return mob.getRandom().nextFloat() < 0.02f; }
	public boolean canContinueToUse() { return false; }
	public void start() { mob.setYHeadRot(mob.getRandom().nextFloat() * 360f); }
}
