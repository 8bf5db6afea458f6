// Stand-in for Minecraft's RangedAttackMob (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public interface RangedAttackMob {
	void performRangedAttack(LivingEntity target, float distanceFactor);
}
