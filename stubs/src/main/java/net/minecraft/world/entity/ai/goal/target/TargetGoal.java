// Stand-in for Minecraft's TargetGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected LivingEntity targetMob;
	protected int timestamp = -1;

	public TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; setFlags(EnumSet.of(Flag.TARGET)); }

	protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
	protected boolean canAttack(LivingEntity t) { return t != null && t != mob && t.isAlive() && mob.canAttack(t); }
	/**
	 * Unlike Minecraft, losing sight of the target for a while never ends this goal; only
	 * canAttack and follow range do.
	 */
	public boolean canContinueToUse() {
		LivingEntity t = mob.getTarget() != null ? mob.getTarget() : targetMob;
		return canAttack(t) && mob.distanceToSqr(t) <= getFollowDistance() * getFollowDistance();
	}
	public void start() { mob.setTarget(targetMob); }
	public void stop() { mob.setTarget(null); targetMob = null; }
}
