// Stand-in for Minecraft's OwnerHurtTargetGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class OwnerHurtTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;

	public OwnerHurtTargetGoal(TamableAnimal tameAnimal) { super(tameAnimal, false); this.tameAnimal = tameAnimal; }

	public boolean canUse() {
		LivingEntity owner = tameAnimal.getOwner();
		if (!tameAnimal.isTame() || tameAnimal.isOrderedToSit() || owner == null || owner.getLastHurtMobTimestamp() == timestamp) return false;
		targetMob = owner.getLastHurtMob() instanceof LivingEntity l ? l : null;
		return canAttack(targetMob) && tameAnimal.wantsToAttack(targetMob, owner);
	}

	public void start() { timestamp = tameAnimal.getOwner().getLastHurtMobTimestamp(); super.start(); }
}
