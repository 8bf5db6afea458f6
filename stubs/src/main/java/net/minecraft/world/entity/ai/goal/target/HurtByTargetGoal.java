// Stand-in for Minecraft's HurtByTargetGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private Class<?>[] toIgnoreAlert;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob, true); this.toIgnoreDamage = toIgnoreDamage; }

	public HurtByTargetGoal setAlertOthers(Class<?>... toIgnoreAlert) { this.toIgnoreAlert = toIgnoreAlert; return this; }

	public boolean canUse() {
		LivingEntity e = mob.getLastHurtByMob();
		if (e == null || mob.getLastHurtByMobTimestamp() == timestamp) return false;
		for (Class<?> c : toIgnoreDamage) if (c.isAssignableFrom(e.getClass())) return false;
		return canAttack(e);
	}

	public void start() {
		targetMob = mob.getLastHurtByMob();
		timestamp = mob.getLastHurtByMobTimestamp();
		super.start();
		if (toIgnoreAlert == null) return;
		double d = getFollowDistance();
		// Skips the real checks that an alerted mob is not allied to the attacker and, for tamed
		// mobs, shares the same owner.
		for (Mob m : mob.level().getEntitiesOfClass(mob.getClass(), mob.getBoundingBox().inflate(d, 10, d)))
			if (m != mob && m.getTarget() == null && java.util.Arrays.stream(toIgnoreAlert).noneMatch(c -> c == m.getClass())) m.setTarget(targetMob);
	}
}
