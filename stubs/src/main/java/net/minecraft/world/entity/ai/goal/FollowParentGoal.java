// Stand-in for Minecraft's FollowParentGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
	private final Animal animal;
	private final double speedModifier;
	private Animal parent;

	public FollowParentGoal(Animal animal, double speed) { this.animal = animal; speedModifier = speed; }

	public boolean canUse() { return animal.getAge() < 0 && (parent = nearest(animal, animal.getClass(), 8, a -> a.getAge() >= 0)) != null && animal.distanceToSqr(parent) >= 9; }
	public boolean canContinueToUse() { double d = animal.distanceToSqr(parent); return animal.getAge() < 0 && parent.isAlive() && d >= 9 && d <= 256; }
	/**
	 * Calls moveTo every tick, whereas the real goal waits ten ticks between path recalculations.
	 */
	public void tick() { animal.getNavigation().moveTo(parent, speedModifier); }
}
