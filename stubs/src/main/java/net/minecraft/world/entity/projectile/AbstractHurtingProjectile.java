// Stand-in for Minecraft's AbstractHurtingProjectile (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHurtingProjectile extends Projectile {
	public double accelerationPower = 0.1;

	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) { super(type, level); }
	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity owner, Vec3 movement, Level level) {
		this(type, level);
		setOwner(owner);
		moveTo(owner.getX(), owner.getY(), owner.getZ(), owner.getYRot(), owner.getXRot());
		setDeltaMovement(movement.normalize().scale(accelerationPower));
	}

	public void tick() {
		super.tick();
		Vec3 d = getDeltaMovement();
		// Drag stays 0.95 even in water, where Minecraft uses 0.8.
		setDeltaMovement(d.add(d.normalize().scale(accelerationPower)).scale(0.95));
	}
}
