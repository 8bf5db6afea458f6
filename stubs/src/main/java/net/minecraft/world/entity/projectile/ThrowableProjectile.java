// Stand-in for Minecraft's ThrowableProjectile (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
		this(type, level);
		setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
		setOwner(shooter);
	}

	public void tick() {
		super.tick();
		setDeltaMovement(getDeltaMovement().scale(isInWater() ? 0.8 : 0.99).add(0, isNoGravity() ? 0 : -0.03, 0));
	}
}
