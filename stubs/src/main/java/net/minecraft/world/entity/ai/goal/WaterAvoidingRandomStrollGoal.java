// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

// No pathfinding, so no water to avoid.
public class WaterAvoidingRandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;

	public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { this.mob = mob; speedModifier = speed; setFlags(EnumSet.of(Flag.MOVE)); }
	public boolean canUse() { return !mob.isVehicle() && mob.getRandom().nextInt(120) == 0; }
	public boolean canContinueToUse() { return !mob.getNavigation().isDone() && !mob.isVehicle(); }
	public void start() { mob.getNavigation().moveTo(mob.getX() + mob.getRandom().nextInt(21) - 10, mob.getY(), mob.getZ() + mob.getRandom().nextInt(21) - 10, speedModifier); }
	public void stop() { mob.getNavigation().stop(); }
}
