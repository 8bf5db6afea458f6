// Stand-in for Minecraft's OwnerHurtByTargetGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;

	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) { super(tameAnimal, false); this.tameAnimal = tameAnimal; }

	public boolean canUse() {
		LivingEntity owner = tameAnimal.getOwner();
		if (!tameAnimal.isTame() || tameAnimal.isOrderedToSit() || owner == null || owner.getLastHurtByMobTimestamp() == timestamp) return false;
		targetMob = owner.getLastHurtByMob();
		return canAttack(targetMob) && tameAnimal.wantsToAttack(targetMob, owner);
	}

	public void start() { timestamp = tameAnimal.getOwner().getLastHurtByMobTimestamp(); super.start(); }
}
