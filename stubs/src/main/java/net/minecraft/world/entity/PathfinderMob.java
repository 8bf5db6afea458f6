// Stand-in for Minecraft's PathfinderMob (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }

	/**
	 * Goals only; Minecraft also checks the brain's panic memory.
	 */
	public boolean isPanicking() { return goalSelector.getAvailableGoals().stream().anyMatch(g -> g.isRunning() && g.getGoal() instanceof PanicGoal); }
}
