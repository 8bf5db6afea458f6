// Stand-in for Minecraft's Entity (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public abstract class Entity implements SyncedDataHolder {
	private static int nextId;
	private final EntityType<?> type;
	private final Level level;
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;
	private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO, stuckSpeedMultiplier = Vec3.ZERO;
	private AABB bb;
	private EntityDimensions dimensions;
	private float yRot, xRot;
	public float yRotO, fallDistance;
	protected UUID uuid = UUID.randomUUID();
	private final int id = ++nextId;
	private int remainingFireTicks;
	public int tickCount;
	private RemovalReason removalReason;
	private boolean onGround, shiftKeyDown, noGravity;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		dimensions = type.getDimensions();
		SynchedEntityData.Builder b = new SynchedEntityData.Builder(this);
		defineSynchedData(b);
		entityData = b.build();
		setPos(0, 0, 0);
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
	protected abstract void readAdditionalSaveData(CompoundTag tag);
	protected abstract void addAdditionalSaveData(CompoundTag tag);
	public void onSyncedDataUpdated(EntityDataAccessor<?> key) {}

	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public RandomSource getRandom() { return random; }
	public DamageSources damageSources() { return level.damageSources(); }
	public int getId() { return id; }
	public UUID getUUID() { return uuid; }

	public void tick() { baseTick(); }

	public void baseTick() {
		yRotO = yRot;
		tickCount++;
		if (vehicle != null) {
			if (vehicle.isRemoved()) stopRiding();
			else setPos(vehicle.position.add(vehicle.getPassengerAttachmentPoint(this, vehicle.dimensions, 1f)));
		}
		if (remainingFireTicks > 0) {
			if (type.fireImmune() || isInWater()) remainingFireTicks = 0;
			else if (remainingFireTicks-- % 20 == 0) hurt(damageSources().onFire(), 1f);
		}
	}

	// No collisions: only a fall stops on top of a block with a collision shape.
	public void move(MoverType type, Vec3 v) {
		if (stuckSpeedMultiplier.lengthSqr() > 1.0E-7) {
			v = v.multiply(stuckSpeedMultiplier.x, stuckSpeedMultiplier.y, stuckSpeedMultiplier.z);
			stuckSpeedMultiplier = deltaMovement = Vec3.ZERO;
		}
		Vec3 p = position.add(v);
		BlockPos b = BlockPos.containing(p);
		if (v.y < 0 && !level.getBlockState(b).getCollisionShape(level, b).isEmpty()) {
			p = new Vec3(p.x, b.getY() + 1, p.z);
			deltaMovement = deltaMovement.multiply(1, 0, 1);
			onGround = true;
		} else if (v.y != 0) onGround = false;
		setPos(p);
	}
	public void makeStuckInBlock(BlockState state, Vec3 speedMultiplier) { fallDistance = 0; stuckSpeedMultiplier = speedMultiplier; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); bb = dimensions.makeBoundingBox(x, y, z); }
	public void setPos(Vec3 p) { setPos(p.x, p.y, p.z); }
	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		setRot(yRot, xRot);
		yRotO = yRot;
	}
	public void moveTo(double x, double y, double z) { moveTo(x, y, z, yRot, xRot); }
	public Vec3 position() { return position; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public double getY(double scale) { return position.y + getBbHeight() * scale; }
	public double getEyeY() { return position.y + getEyeHeight(); }
	public double getRandomX(double scale) { return getX() + getBbWidth() * (2 * random.nextDouble() - 1) * scale; }
	public double getRandomY() { return getY() + getBbHeight() * random.nextDouble(); }
	public double getRandomZ(double scale) { return getZ() + getBbWidth() * (2 * random.nextDouble() - 1) * scale; }
	public BlockPos blockPosition() { return BlockPos.containing(position); }
	public double distanceToSqr(Entity e) { return position.distanceToSqr(e.position); }

	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public void addDeltaMovement(Vec3 v) { deltaMovement = deltaMovement.add(v); }

	public float getYRot() { return yRot; }
	public void setYRot(float r) { yRot = r; }
	public float getXRot() { return xRot; }
	public void setXRot(float r) { xRot = r; }
	protected void setRot(float y, float x) { yRot = y % 360f; xRot = x % 360f; }
	public void setYHeadRot(float r) {}
	public Direction getDirection() { return Direction.getNearest(-Math.sin(Math.toRadians(yRot)), 0, Math.cos(Math.toRadians(yRot))); }
	public Vec3 getLookAngle() {
		double f = Math.toRadians(xRot), g = Math.toRadians(-yRot);
		return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
	}

	public AABB getBoundingBox() { return bb; }
	public float getBbWidth() { return dimensions.width(); }
	public float getBbHeight() { return dimensions.height(); }
	public float getEyeHeight() { return dimensions.height() * 0.85f; }
	protected EntityDimensions getDimensions() { return type.getDimensions(); }
	public void refreshDimensions() { dimensions = getDimensions(); setPos(position); }

	public boolean isNoGravity() { return noGravity; }
	public void setNoGravity(boolean b) { noGravity = b; }
	public boolean onGround() { return onGround; }
	public boolean isInWater() { return level.getFluidState(blockPosition()).is(FluidTags.WATER); }
	public boolean isOnFire() { return remainingFireTicks > 0 && !type.fireImmune(); }
	public void igniteForSeconds(float s) { remainingFireTicks = Math.max(remainingFireTicks, (int) (s * 20)); }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean b) { shiftKeyDown = b; }
	public boolean isSecondaryUseActive() { return shiftKeyDown; }
	public boolean isSpectator() { return false; }
	public boolean isPushable() { return false; }
	/**
	 * Only a removed entity is immune here, whatever the source, while Minecraft also honours the
	 * invulnerable flag and the source's bypass tags.
	 */
	public boolean isInvulnerableTo(DamageSource s) { return isRemoved(); }
	public boolean isControlledByLocalInstance() { return getControllingPassenger() instanceof Player || !level.isClientSide; }

	public boolean hurt(DamageSource source, float amount) { return false; }
	public void kill() { remove(RemovalReason.KILLED); }
	public void checkDespawn() {}
	public boolean isAlive() { return !isRemoved(); }
	public void remove(RemovalReason reason) { removalReason = reason; stopRiding(); new ArrayList<>(passengers).forEach(Entity::stopRiding); }
	public void discard() { remove(RemovalReason.DISCARDED); }
	public boolean isRemoved() { return removalReason != null; }
	public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	public List<Entity> getPassengers() { return passengers; }
	public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
	public boolean isVehicle() { return !passengers.isEmpty(); }
	public boolean isPassenger() { return vehicle != null; }
	public LivingEntity getControllingPassenger() { return null; }
	/**
	 * Any entity can carry any number of passengers here, while Minecraft first checks canRide and
	 * the vehicle's canAddPassenger.
	 */
	public boolean startRiding(Entity e) {
		if (e == vehicle || e == this) return false;
		stopRiding();
		vehicle = e;
		e.passengers.add(this);
		setPos(e.position.add(e.getPassengerAttachmentPoint(this, e.dimensions, 1f)));
		return true;
	}
	public void stopRiding() { if (vehicle != null) { vehicle.passengers.remove(this); vehicle = null; } }
	protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dims, float scale) { return new Vec3(0, dims.height(), 0); }

	public ItemEntity spawnAtLocation(ItemLike item) { return spawnAtLocation(new ItemStack(item)); }
	public ItemEntity spawnAtLocation(ItemStack stack) {
		if (stack.isEmpty() || level.isClientSide) return null;
		ItemEntity e = new ItemEntity(level, getX(), getY(), getZ(), stack);
		e.setDefaultPickUpDelay();
		level.addFreshEntity(e);
		return e;
	}

	public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
	/**
	 * No silent check here, unlike Minecraft, where a silent entity plays no sound.
	 */
	public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch); }
	protected void playStepSound(BlockPos pos, BlockState state) {}

	/**
	 * Position goes under X, Y and Z and rotation under YRot and XRot, unlike Minecraft, which
	 * writes Pos and Rotation lists along with Motion and other fields, so saved tags do not match
	 * the real format.
	 */
	public CompoundTag saveWithoutId(CompoundTag t) {
		t.putDouble("X", getX()); t.putDouble("Y", getY()); t.putDouble("Z", getZ());
		t.putFloat("YRot", yRot); t.putFloat("XRot", xRot);
		t.putUUID("UUID", uuid);
		t.putInt("Fire", remainingFireTicks);
		addAdditionalSaveData(t);
		return t;
	}

	public void load(CompoundTag t) {
		moveTo(t.getDouble("X"), t.getDouble("Y"), t.getDouble("Z"), t.getFloat("YRot"), t.getFloat("XRot"));
		if (t.hasUUID("UUID")) uuid = t.getUUID("UUID");
		remainingFireTicks = t.getInt("Fire");
		readAdditionalSaveData(t);
	}

	public enum RemovalReason { KILLED, DISCARDED }
}
