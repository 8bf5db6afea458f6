// Stand-in for Minecraft's ZombieAttackGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.Zombie;

public class ZombieAttackGoal extends MeleeAttackGoal {
	/**
	 * No arm-raising, unlike Minecraft's.
	 */
	public ZombieAttackGoal(Zombie zombie, double speed, boolean followingTargetEvenIfNotSeen) { super(zombie, speed, followingTargetEvenIfNotSeen); }
}
