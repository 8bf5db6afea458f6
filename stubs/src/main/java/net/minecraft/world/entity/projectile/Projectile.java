// Stand-in for Minecraft's Projectile (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	private UUID ownerUUID;
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

	protected void defineSynchedData(SynchedEntityData.Builder builder) {}

	public void setOwner(Entity owner) { cachedOwner = owner; ownerUUID = owner == null ? null : owner.getUUID(); }
	public Entity getOwner() {
		if (cachedOwner == null && ownerUUID != null && level() instanceof ServerLevel s) cachedOwner = s.getEntity(ownerUUID);
		return cachedOwner;
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 v = new Vec3(x, y, z).normalize().add(random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy,
				random.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
		setDeltaMovement(v);
		setYRot((float) Math.toDegrees(Math.atan2(v.x, v.z)));
		setXRot((float) Math.toDegrees(Math.atan2(v.y, v.horizontalDistance())));
	}

	public void shootFromRotation(Entity shooter, float xRot, float yRot, float zOff, float velocity, float inaccuracy) {
		double x = Math.toRadians(xRot), y = Math.toRadians(yRot);
		shoot(-Math.sin(y) * Math.cos(x), -Math.sin(x + Math.toRadians(zOff)), Math.cos(y) * Math.cos(x), velocity, inaccuracy);
		Vec3 m = shooter.getDeltaMovement();
		addDeltaMovement(new Vec3(m.x, shooter.onGround() ? 0 : m.y, m.z));
	}

	/**
	 * The owner is never hit, where Minecraft allows it once the projectile has left the owner.
	 */
	protected boolean canHitEntity(Entity e) { return e != getOwner() && !e.isSpectator() && e.isAlive(); }

	// Moves on its motion and hits an entity on its way, or else a solid block where it lands.
	public void tick() {
		super.tick();
		Vec3 d = getDeltaMovement(), p = position().add(d);
		BlockPos b = BlockPos.containing(p);
		HitResult hit = null;
		// The last entity listed wins, not the nearest, and only the block it lands in is tested,
		// not the blocks along its path as in Minecraft's ray trace.
		for (Entity e : level().getEntities(this, getBoundingBox().expandTowards(d).inflate(0.3), this::canHitEntity)) hit = new EntityHitResult(e);
		if (hit == null && !level().getBlockState(b).getCollisionShape(level(), b).isEmpty()) hit = new BlockHitResult(p, Direction.getNearest(-d.x, -d.y, -d.z), b, false);
		setPos(p);
		if (hit != null) onHit(hit);
	}

	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult e) onHitEntity(e);
		else if (result instanceof BlockHitResult b) onHitBlock(b);
	}
	protected void onHitEntity(EntityHitResult result) {}
	protected void onHitBlock(BlockHitResult result) {}

	protected void addAdditionalSaveData(CompoundTag t) { if (ownerUUID != null) t.putUUID("Owner", ownerUUID); }
	protected void readAdditionalSaveData(CompoundTag t) { if (t.hasUUID("Owner")) { ownerUUID = t.getUUID("Owner"); cachedOwner = null; } }
}
