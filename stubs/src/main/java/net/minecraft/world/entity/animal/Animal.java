// Stand-in for Minecraft's Animal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

	public abstract boolean isFood(ItemStack stack);

	public void aiStep() {
		super.aiStep();
		if (getAge() != 0) inLove = 0;
		if (inLove > 0) inLove--;
	}

	public InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (isFood(stack)) {
			if (!level().isClientSide && getAge() == 0 && canFallInLove()) {
				usePlayerItem(player, hand, stack);
				setInLove(player);
				return InteractionResult.SUCCESS;
			}
			if (isBaby()) {
				usePlayerItem(player, hand, stack);
				ageUp(-getAge() / 200);
				return InteractionResult.sidedSuccess(level().isClientSide);
			}
		}
		return super.mobInteract(player, hand);
	}

	protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) { stack.consume(1, player); }

	public boolean canFallInLove() { return inLove <= 0; }
	/**
	 * No love-cause player is recorded here, unlike Minecraft, which keeps one for breeding credit
	 * and saves it.
	 */
	public void setInLove(Player player) { inLove = 600; level().broadcastEntityEvent(this, (byte) 18); }
	public void setInLoveTime(int t) { inLove = t; }
	public boolean isInLove() { return inLove > 0; }
	public void resetLove() { inLove = 0; }
	public boolean canMate(Animal other) { return other != this && other.getClass() == getClass() && isInLove() && other.isInLove(); }

	public void spawnChildFromBreeding(ServerLevel level, Animal mate) {
		AgeableMob baby = getBreedOffspring(level, mate);
		if (baby == null) return;
		baby.setBaby(true);
		baby.moveTo(getX(), getY(), getZ(), 0, 0);
		finalizeSpawnChildFromBreeding(level, mate, baby);
		level.addFreshEntityWithPassengers(baby);
	}

	/**
	 * No experience orbs drop and no player is credited for the breeding, both of which Minecraft
	 * does here.
	 */
	public void finalizeSpawnChildFromBreeding(ServerLevel level, Animal mate, AgeableMob baby) {
		setAge(6000);
		mate.setAge(6000);
		resetLove();
		mate.resetLove();
		level.broadcastEntityEvent(this, (byte) 18);
	}

	public void addAdditionalSaveData(CompoundTag t) { super.addAdditionalSaveData(t); t.putInt("InLove", inLove); }
	public void readAdditionalSaveData(CompoundTag t) { super.readAdditionalSaveData(t); inLove = t.getInt("InLove"); }
}
