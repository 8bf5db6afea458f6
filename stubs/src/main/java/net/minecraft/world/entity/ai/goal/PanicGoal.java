// Stand-in for Minecraft's PanicGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
	protected final PathfinderMob mob;
	protected final double speedModifier;

	public PanicGoal(PathfinderMob mob, double speed) { this.mob = mob; speedModifier = speed; setFlags(EnumSet.of(Flag.MOVE)); }
	/**
	 * Ignores freezing, which also makes the real goal panic.
	 */
	public boolean canUse() { return mob.getLastHurtByMob() != null || mob.isOnFire(); }
	public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
	public void start() { mob.getNavigation().moveTo(mob.getX() + mob.getRandom().nextInt(11) - 5, mob.getY(), mob.getZ() + mob.getRandom().nextInt(11) - 5, speedModifier); }
}
