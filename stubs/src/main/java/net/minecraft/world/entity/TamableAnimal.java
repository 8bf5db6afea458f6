// Stand-in for Minecraft's TamableAnimal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
	private UUID ownerUUID;
	/**
	 * The tame and sitting flags and the owner are plain fields here, where Minecraft keeps them
	 * in synced entity data.
	 */
	private boolean tame, orderedToSit, inSittingPose;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

	public boolean isTame() { return tame; }
	public void tame(Player player) { tame = true; ownerUUID = player.getUUID(); }
	public UUID getOwnerUUID() { return ownerUUID; }
	public boolean isOwnedBy(LivingEntity e) { return e.getUUID().equals(ownerUUID); }
	public boolean wantsToAttack(LivingEntity target, LivingEntity owner) { return true; }
	public boolean isOrderedToSit() { return orderedToSit; }
	public void setOrderedToSit(boolean b) { orderedToSit = b; }
	public boolean isInSittingPose() { return inSittingPose; }
	public void setInSittingPose(boolean b) { inSittingPose = b; }

	public void addAdditionalSaveData(CompoundTag t) {
		super.addAdditionalSaveData(t);
		if (ownerUUID != null) t.putUUID("Owner", ownerUUID);
		t.putBoolean("Sitting", orderedToSit);
	}

	public void readAdditionalSaveData(CompoundTag t) {
		super.readAdditionalSaveData(t);
		if (t.hasUUID("Owner")) { ownerUUID = t.getUUID("Owner"); tame = true; }
		orderedToSit = inSittingPose = t.getBoolean("Sitting");
	}
}
