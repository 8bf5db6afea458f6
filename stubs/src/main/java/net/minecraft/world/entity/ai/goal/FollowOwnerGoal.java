// Stand-in for Minecraft's FollowOwnerGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

// Teleports beside the owner from 12 blocks away.
public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private final double speedModifier;
	private final float startDistance, stopDistance;
	private LivingEntity owner;

	public FollowOwnerGoal(TamableAnimal tamable, double speed, float startDistance, float stopDistance) {
		this.tamable = tamable; speedModifier = speed; this.startDistance = startDistance; this.stopDistance = stopDistance;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	public boolean canUse() {
		owner = tamable.getOwner();
		return owner != null && !owner.isSpectator() && !tamable.isOrderedToSit() && !tamable.isPassenger() && tamable.distanceToSqr(owner) >= startDistance * startDistance;
	}
	public boolean canContinueToUse() { return !tamable.getNavigation().isDone() && !tamable.isOrderedToSit() && tamable.distanceToSqr(owner) > stopDistance * stopDistance; }
	public void stop() { tamable.getNavigation().stop(); }
	public void tick() {
		lookAt(tamable, owner.getX(), owner.getZ());
		// A new path is set every tick, and the teleport picks an offset of -2 to 2 blocks without
		// checking the spot; Minecraft repaths every 10 ticks and tests each spot.
		if (tamable.distanceToSqr(owner) < 144) tamable.getNavigation().moveTo(owner, speedModifier);
		else tamable.moveTo(owner.getX() + tamable.getRandom().nextInt(5) - 2, owner.getY(), owner.getZ() + tamable.getRandom().nextInt(5) - 2);
	}
}
