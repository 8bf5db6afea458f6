// Stand-in for Minecraft's LivingEntity (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier supplier;
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health, lastHurt, speed;
	public float xxa, zza, yBodyRot, yHeadRot;
	private int deathTime, invulnerableTime, useItemRemaining;
	private ItemStack useItem = ItemStack.EMPTY;
	private InteractionHand usedHand;
	protected boolean dead;
	private LivingEntity lastHurtByMob;
	private Entity lastHurtMob;
	private int lastHurtByMobTimestamp, lastHurtMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier s = DefaultAttributes.getSupplier(type);
		supplier = s != null ? s : createLivingAttributes().build();
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED)
				.add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(Attributes.JUMP_STRENGTH);
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {}

	// From the type's supplier in DefaultAttributes.
	public AttributeInstance getAttribute(Holder<Attribute> a) { return supplier.hasAttribute(a) ? attributes.computeIfAbsent(a, k -> new AttributeInstance(k, supplier.getBaseValue(k))) : null; }
	public double getAttributeValue(Holder<Attribute> a) { AttributeInstance i = getAttribute(a); return i != null ? i.getValue() : supplier.getBaseValue(a); }

	public float getHealth() { return health; }
	public void setHealth(float h) { health = Math.max(0, Math.min(h, getMaxHealth())); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public void heal(float f) { if (health > 0) setHealth(health + f); }
	public boolean isDeadOrDying() { return health <= 0; }
	public boolean isAlive() { return !isRemoved() && health > 0; }
	public boolean isBaby() { return false; }
	public float getScale() { return isBaby() ? 0.5f : 1f; }
	protected EntityDimensions getDimensions() { return super.getDimensions().scale(getScale()); }
	public void setSpeed(float s) { speed = s; }
	public void setYHeadRot(float r) { yHeadRot = r; }
	public void swing(InteractionHand hand) {}
	public boolean canBeSeenAsEnemy() { return isAlive() && !isSpectator(); }
	public boolean canAttack(LivingEntity target) { return target != this && target.canBeSeenAsEnemy(); }

	/**
	 * Damage goes straight to health here, with no armor, resistance, absorption, shield or
	 * knockback, unlike Minecraft, whose hurt reduces damage and reacts through all of these.
	 */
	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source) || level().isClientSide || isDeadOrDying()) return false;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt) return false;
			setHealth(health - amount + lastHurt);
		} else {
			invulnerableTime = 20;
			setHealth(health - amount);
		}
		lastHurt = amount;
		if (source.getEntity() instanceof LivingEntity attacker) {
			setLastHurtByMob(attacker);
			attacker.setLastHurtMob(this);
		}
		if (isDeadOrDying()) {
			SoundEvent s = getDeathSound();
			if (s != null) playSound(s, getSoundVolume(), getVoicePitch());
			die(source);
		} else playHurtSound(source);
		return true;
	}

	// No loot tables are read here: only the drops a class adds itself.
	public void die(DamageSource source) {
		if (isRemoved() || dead) return;
		dead = true;
		if (level() instanceof ServerLevel sl) dropCustomDeathLoot(sl, source, lastHurtByMob != null);
		level().broadcastEntityEvent(this, (byte) 3);
	}
	protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {}
	public ResourceKey<LootTable> getDefaultLootTable() { return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("minecraft", "entities/" + getType())); }

	public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
	public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
	public void setLastHurtByMob(LivingEntity e) { lastHurtByMob = e; lastHurtByMobTimestamp = tickCount; }
	public Entity getLastHurtMob() { return lastHurtMob; }
	public int getLastHurtMobTimestamp() { return lastHurtMobTimestamp; }
	public void setLastHurtMob(Entity e) { lastHurtMob = e; lastHurtMobTimestamp = tickCount; }

	protected float getSoundVolume() { return 1f; }
	public float getVoicePitch() { return (random.nextFloat() - random.nextFloat()) * 0.2f + (isBaby() ? 1.5f : 1f); }
	protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.GENERIC_HURT; }
	protected SoundEvent getDeathSound() { return SoundEvents.GENERIC_DEATH; }
	protected void playHurtSound(DamageSource source) { SoundEvent s = getHurtSound(source); if (s != null) playSound(s, getSoundVolume(), getVoicePitch()); }

	public boolean addEffect(MobEffectInstance e) { return addEffect(e, null); }
	/**
	 * Keeps the stronger instance whole and applies no modifiers or start hooks, unlike Minecraft,
	 * whose update merges the two and keeps a weaker but longer effect hidden underneath.
	 */
	public boolean addEffect(MobEffectInstance e, Entity source) {
		MobEffectInstance old = activeEffects.get(e.getEffect());
		if (old != null && (old.getAmplifier() > e.getAmplifier() || old.getAmplifier() == e.getAmplifier() && old.getDuration() >= e.getDuration())) return false;
		activeEffects.put(e.getEffect(), e);
		return true;
	}
	public boolean hasEffect(Holder<MobEffect> e) { return activeEffects.containsKey(e); }
	public MobEffectInstance getEffect(Holder<MobEffect> e) { return activeEffects.get(e); }

	// Using an item lasts its use duration, then it finishes into the hand.
	public void startUsingItem(InteractionHand hand) {
		// There is no check for an empty hand or for an item already in use, both of which
		// Minecraft's startUsingItem makes.
		useItem = getItemInHand(hand);
		usedHand = hand;
		useItemRemaining = useItem.getItem().getUseDuration(useItem, this);
	}

	/**
	 * No eating sound or game event here, unlike Minecraft.
	 */
	public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
		if (!level.isClientSide) for (FoodProperties.PossibleEffect pe : food.effects()) if (random.nextFloat() < pe.probability()) addEffect(pe.effect());
		stack.consume(1, this);
		return stack;
	}

	public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(getSlotForHand(hand)); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(getSlotForHand(hand), stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
	public Iterable<ItemStack> getArmorSlots() { return Stream.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD).map(this::getItemBySlot).toList(); }

	public void baseTick() {
		super.baseTick();
		if (invulnerableTime > 0) invulnerableTime--;
		if (lastHurtByMob != null && (!lastHurtByMob.isAlive() || tickCount - lastHurtByMobTimestamp > 100)) lastHurtByMob = null;
		activeEffects.values().removeIf(e -> !e.tick(this));
		if (!useItem.isEmpty() && --useItemRemaining <= 0) {
			setItemInHand(usedHand, useItem.getItem().finishUsingItem(useItem, level(), this));
			useItem = ItemStack.EMPTY;
		}
		if (isDeadOrDying() && ++deathTime >= 20 && !isRemoved()) remove(RemovalReason.KILLED);
	}

	public void tick() {
		baseTick();
		if (!isDeadOrDying()) aiStep();
	}

	public void aiStep() {
		if (!level().isClientSide) serverAiStep();
		if (!isPassenger()) travel(new Vec3(xxa, 0, zza));
	}

	protected void serverAiStep() {}

	// No collisions, no gravity.
	public void travel(Vec3 input) {
		double l = input.lengthSqr();
		if (l > 1.0E-7) {
			Vec3 v = (l > 1 ? input.normalize() : input).scale(speed);
			double s = Math.sin(Math.toRadians(getYRot())), c = Math.cos(Math.toRadians(getYRot()));
			addDeltaMovement(new Vec3(v.x * c - v.z * s, v.y, v.z * c + v.x * s));
		}
		move(MoverType.SELF, getDeltaMovement());
		// Ground friction always applies here (0.6 times 0.91 gives 0.546), even in the air, where
		// Minecraft uses 0.91 horizontally.
		setDeltaMovement(getDeltaMovement().multiply(0.546, 0.98, 0.546));
	}

	public void addAdditionalSaveData(CompoundTag t) { t.putFloat("Health", health); }
	public void readAdditionalSaveData(CompoundTag t) { if (t.contains("Health")) setHealth(t.getFloat("Health")); }
}
