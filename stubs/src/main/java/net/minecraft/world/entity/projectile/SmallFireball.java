// Stand-in for Minecraft's SmallFireball (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;

public class SmallFireball extends AbstractHurtingProjectile {
	public SmallFireball(EntityType<? extends SmallFireball> type, Level level) { super(type, level); }
	public SmallFireball(Level level, LivingEntity owner, Vec3 movement) { super(EntityType.SMALL_FIREBALL, owner, movement, level); }

	protected void onHitEntity(EntityHitResult r) {
		r.getEntity().igniteForSeconds(5);
		r.getEntity().hurt(damageSources().fireball(this, getOwner()), 5f);
	}

	protected void onHitBlock(BlockHitResult r) {
		BlockPos p = r.getBlockPos().relative(r.getDirection());
		// Unlike Minecraft, the mobGriefing game rule is not checked before fire is placed.
		if (level().isEmptyBlock(p)) level().setBlockAndUpdate(p, Blocks.FIRE.defaultBlockState());
	}

	protected void onHit(HitResult r) {
		if (level().isClientSide) return;
		super.onHit(r);
		discard();
	}
}
