// Stand-in for Minecraft's Boat (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
	private Type variant = Type.OAK;

	public Boat(EntityType<? extends Boat> type, Level level) { super(type, level); }

	public Type getVariant() { return variant; }
	/**
	 * Always the oak boat in this stub; the game drops the item that matches the boat's own
	 * variant.
	 */
	public Item getDropItem() { return Items.OAK_BOAT; }

	protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	protected void addAdditionalSaveData(CompoundTag t) {}
	protected void readAdditionalSaveData(CompoundTag t) {}

	public enum Type {
		OAK("oak");

		private final String name;
		Type(String name) { this.name = name; }
		public String getName() { return name; }
	}
}
