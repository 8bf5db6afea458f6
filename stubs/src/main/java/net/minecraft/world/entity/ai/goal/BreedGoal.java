// Stand-in for Minecraft's BreedGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
	protected final Animal animal;
	private final double speedModifier;
	protected Animal partner;
	private int loveTime;

	public BreedGoal(Animal animal, double speed) { this.animal = animal; speedModifier = speed; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }

	/**
	 * Searches every Animal within 8 blocks and filters with canMate, whereas the real goal
	 * searches only the animal's own class.
	 */
	public boolean canUse() { return animal.isInLove() && (partner = nearest(animal, Animal.class, 8, animal::canMate)) != null; }
	public boolean canContinueToUse() { return partner.isAlive() && partner.isInLove() && loveTime < 60; }
	public void stop() { partner = null; loveTime = 0; }
	public void tick() {
		lookAt(animal, partner.getX(), partner.getZ());
		animal.getNavigation().moveTo(partner, speedModifier);
		if (++loveTime >= 60 && animal.distanceToSqr(partner) < 9 && animal.level() instanceof ServerLevel level) animal.spawnChildFromBreeding(level, partner);
	}
}
