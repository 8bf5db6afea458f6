// Stand-in for Minecraft's AbstractHorse (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.animal.horse;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Animal implements ContainerListener, OwnableEntity {
	protected SimpleContainer inventory = new SimpleContainer(2);
	private boolean tamed, saddled;
	private UUID owner;

	protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
		super(type, level);
		inventory.addListener(this);
	}

	public static AttributeSupplier.Builder createBaseHorseAttributes() {
		return Mob.createMobAttributes().add(Attributes.JUMP_STRENGTH, 0.7).add(Attributes.MAX_HEALTH, 53).add(Attributes.MOVEMENT_SPEED, 0.225);
	}

	public boolean isTamed() { return tamed; }
	public UUID getOwnerUUID() { return owner; }
	/**
	 * No taming advancement is triggered here, unlike Minecraft.
	 */
	public boolean tameWithName(Player player) {
		owner = player.getUUID();
		tamed = true;
		level().broadcastEntityEvent(this, (byte) 7);
		return true;
	}

	public boolean isSaddleable() { return isAlive() && !isBaby() && isTamed(); }
	public boolean isSaddled() { return saddled; }
	/**
	 * The sound source is ignored, so no saddle sound plays, unlike Minecraft.
	 */
	public void equipSaddle(ItemStack stack, SoundSource source) { inventory.setItem(0, stack); }
	// the saddle flag follows the saddle slot, as the game syncs it
	public void containerChanged(Container container) { saddled = inventory.getItem(0).is(Items.SADDLE); }
	// No screens in the stand-in.
	public void openCustomInventoryScreen(Player player) {}

	public LivingEntity getControllingPassenger() { return isSaddled() && getFirstPassenger() instanceof Player p ? p : null; }

	public InteractionResult mobInteract(Player player, InteractionHand hand) {
		if (isVehicle() || isBaby()) return super.mobInteract(player, hand);
		ItemStack stack = player.getItemInHand(hand);
		if (isTamed() && player.isSecondaryUseActive()) openCustomInventoryScreen(player);
		else if (stack.is(Items.SADDLE) && isSaddleable() && !isSaddled()) equipSaddle(stack.split(1), SoundSource.NEUTRAL);
		else if (!level().isClientSide) {
			player.setYRot(getYRot());
			player.startRiding(this);
		}
		return InteractionResult.sidedSuccess(level().isClientSide);
	}

	public void addAdditionalSaveData(CompoundTag t) {
		super.addAdditionalSaveData(t);
		t.putBoolean("Tame", tamed);
		if (owner != null) t.putUUID("Owner", owner);
		// A Saddled flag is stored, where Minecraft saves the saddle stack itself under
		// SaddleItem.
		t.putBoolean("Saddled", isSaddled());
	}

	public void readAdditionalSaveData(CompoundTag t) {
		super.readAdditionalSaveData(t);
		tamed = t.getBoolean("Tame");
		owner = t.hasUUID("Owner") ? t.getUUID("Owner") : null;
		if (t.getBoolean("Saddled")) inventory.setItem(0, new ItemStack(Items.SADDLE));
	}
}
