// Stand-in for Minecraft's GoalSelector (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

// Stops goals that cannot go on, starts usable ones by priority where their flags are free, ticks running ones.
public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> locks = new EnumMap<>(Goal.Flag.class);

	public void addGoal(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
	}

	/**
	 * Returns the priority-sorted list; Minecraft's returns a set.
	 */
	public List<WrappedGoal> getAvailableGoals() { return goals; }

	private void stop(WrappedGoal w) {
		w.running = false;
		w.getGoal().stop();
		locks.values().removeIf(v -> v == w);
	}

	public void tick() {
		for (WrappedGoal w : goals) if (w.running && !w.getGoal().canContinueToUse()) stop(w);
		for (WrappedGoal w : goals) {
			Goal g = w.getGoal();
			if (w.running || !g.getFlags().stream().allMatch(f -> !locks.containsKey(f) || locks.get(f).getGoal().isInterruptable() && w.getPriority() < locks.get(f).getPriority()) || !g.canUse()) continue;
			for (Goal.Flag f : g.getFlags()) { if (locks.containsKey(f)) stop(locks.get(f)); locks.put(f, w); }
			w.running = true;
			g.start();
		}
		for (WrappedGoal w : goals) if (w.running) w.getGoal().tick();
	}
}
