// Stand-in for Minecraft's MeleeAttackGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob; speedModifier = speed; this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	/**
	 * Skips the real goal's check that a path or attack range exists, and its limit of one check
	 * per 20 ticks.
	 */
	public boolean canUse() { LivingEntity t = mob.getTarget(); return t != null && t.isAlive() && !(t instanceof Player p && (p.isCreative() || p.isSpectator())); }
	public boolean canContinueToUse() { return canUse() && (followingTargetEvenIfNotSeen || !mob.getNavigation().isDone()); }
	public void start() { ticksUntilNextAttack = 0; }
	/**
	 * Never calls setAggressive(false), which the real stop does.
	 */
	public void stop() {
		if (!canUse()) mob.setTarget(null);
		mob.getNavigation().stop();
	}
	public void tick() {
		LivingEntity t = mob.getTarget();
		lookAt(mob, t.getX(), t.getZ());
		mob.getNavigation().moveTo(t, speedModifier);
		if (--ticksUntilNextAttack <= 0 && mob.isWithinMeleeAttackRange(t)) {
			ticksUntilNextAttack = 20;
			mob.swing(InteractionHand.MAIN_HAND);
			mob.doHurtTarget(t);
		}
	}
}
