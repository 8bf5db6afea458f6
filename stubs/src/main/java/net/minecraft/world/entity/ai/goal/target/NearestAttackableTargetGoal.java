// Stand-in for Minecraft's NearestAttackableTargetGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;
import net.minecraft.world.entity.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetType;
	private final int randomInterval;
	private final Predicate<LivingEntity> selector;

	public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this(mob, type, 10, mustSee, false, null); }
	/**
	 * mustSee and mustReach go unused, so targets need neither sight nor a path, unlike Minecraft.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> type, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
		super(mob, mustSee);
		targetType = type; this.randomInterval = randomInterval; this.selector = selector;
	}

	public boolean canUse() {
		return (randomInterval <= 0 || mob.getRandom().nextInt(randomInterval) == 0) && (targetMob = nearest(mob, targetType, getFollowDistance(), e -> canAttack(e) && (selector == null || selector.test(e)))) != null;
	}
}
