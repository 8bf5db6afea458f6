// Stand-in for Minecraft's Mob (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
	protected PathNavigation navigation;
	protected MoveControl moveControl = new MoveControl(this);
	private LivingEntity target;
	private boolean persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		navigation = createNavigation(level);
		if (level != null && !level.isClientSide) registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16).add(Attributes.ATTACK_KNOCKBACK); }

	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
		// Any non-air block below passes here, while Minecraft asks the block's isValidSpawn,
		// which refuses blocks such as glass.
		return spawnType == MobSpawnType.SPAWNER || !level.getBlockState(pos.below()).isAir();
	}
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData data) { return data; }
	protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {}

	protected void registerGoals() {}
	protected PathNavigation createNavigation(Level level) { return new PathNavigation(this, level); }
	public PathNavigation getNavigation() { return navigation; }
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity t) { target = t; }
	public void setSpeed(float s) { super.setSpeed(s); zza = s; }

	protected boolean shouldDespawnInPeaceful() { return false; }

	// Gone in peaceful if it should be, or 128 blocks from any player unless it must persist.
	public void checkDespawn() {
		if (level().getDifficulty() == Difficulty.PEACEFUL && shouldDespawnInPeaceful()) discard();
		else if (!persistenceRequired && !isPassenger()) {
			// Only the 128-block rule applies here, while Minecraft also asks removeWhenFarAway
			// and despawns idle mobs at random beyond 32 blocks.
			Player p = level().getNearestPlayer(this, -1);
			if (p != null && distanceToSqr(p) > 16384) discard();
		}
	}

	public InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }
	protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	/**
	 * Deals only the attack damage here, with no knockback or enchantment effects as in Minecraft.
	 */
	public boolean doHurtTarget(Entity target) { return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
	public boolean isWithinMeleeAttackRange(LivingEntity t) { return getBoundingBox().inflate(0.83, 0, 0.83).intersects(t.getBoundingBox()); }

	public int getAmbientSoundInterval() { return 80; }
	protected SoundEvent getAmbientSound() { return null; }
	public void playAmbientSound() { SoundEvent s = getAmbientSound(); if (s != null) playSound(s, getSoundVolume(), getVoicePitch()); }

	protected void serverAiStep() {
		checkDespawn();
		if (isRemoved()) return;
		targetSelector.tick();
		goalSelector.tick();
		navigation.tick();
	}

	public void addAdditionalSaveData(CompoundTag t) { super.addAdditionalSaveData(t); t.putBoolean("PersistenceRequired", persistenceRequired); }
	public void readAdditionalSaveData(CompoundTag t) { super.readAdditionalSaveData(t); persistenceRequired = t.getBoolean("PersistenceRequired"); }
}
