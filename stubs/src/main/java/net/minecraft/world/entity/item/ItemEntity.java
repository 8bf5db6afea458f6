// Stand-in for Minecraft's ItemEntity (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int age, pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		setDeltaMovement(level.random.nextDouble() * 0.2 - 0.1, 0.2, level.random.nextDouble() * 0.2 - 0.1);
		item = stack;
	}

	public ItemStack getItem() { return item; }
	public void setItem(ItemStack stack) { item = stack; }
	public void setDefaultPickUpDelay() { pickupDelay = 10; }
	public void setPickUpDelay(int t) { pickupDelay = t; }

	public void tick() {
		super.tick();
		if (!isNoGravity()) addDeltaMovement(new net.minecraft.world.phys.Vec3(0, -0.04, 0));
		move(MoverType.SELF, getDeltaMovement());
		setDeltaMovement(getDeltaMovement().scale(onGround() ? 0.5 : 0.98));
		if (pickupDelay > 0) pickupDelay--;
		if (++age >= 6000 || item.isEmpty()) discard();
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	/**
	 * Unlike Minecraft, only the age is saved, so a reloaded entity keeps an empty stack and is
	 * discarded on its first tick.
	 */
	protected void addAdditionalSaveData(CompoundTag t) { t.putShort("Age", (short) age); }
	protected void readAdditionalSaveData(CompoundTag t) { age = t.getShort("Age"); }
}
