// Stand-in for Minecraft's RangedAttackGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final double speedModifier;
	private final int interval;
	private final float attackRadius;
	private int attackTime;

	public RangedAttackGoal(RangedAttackMob mob, double speed, int interval, float radius) {
		this.mob = (Mob) mob; speedModifier = speed; this.interval = interval; attackRadius = radius;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
	public void start() { attackTime = interval; }
	public void stop() { mob.getNavigation().stop(); }
	public void tick() {
		LivingEntity t = mob.getTarget();
		double d = Math.sqrt(mob.distanceToSqr(t));
		if (d > attackRadius) mob.getNavigation().moveTo(t, speedModifier);
		else mob.getNavigation().stop();
		lookAt(mob, t.getX(), t.getZ());
		// This fires each interval ticks even without line of sight; Minecraft's goal needs sight
		// and varies the wait with distance.
		if (--attackTime <= 0) {
			((RangedAttackMob) mob).performRangedAttack(t, (float) Math.max(0.1, Math.min(1, d / attackRadius)));
			attackTime = interval;
		}
	}
}
