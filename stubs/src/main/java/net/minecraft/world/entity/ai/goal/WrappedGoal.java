// Stand-in for Minecraft's WrappedGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
	private final Goal goal;
	private final int priority;
	boolean running;

	WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
	public Goal getGoal() { return goal; }
	public int getPriority() { return priority; }
	public boolean isRunning() { return running; }
}
