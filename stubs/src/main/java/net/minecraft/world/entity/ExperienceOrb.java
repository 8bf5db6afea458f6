// Stand-in for Minecraft's ExperienceOrb (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
	private int value;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) { super(type, level); }
	public ExperienceOrb(Level level, double x, double y, double z, int value) { this(EntityType.EXPERIENCE_ORB, level); setPos(x, y, z); this.value = value; }

	public int getValue() { return value; }

	protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	/**
	 * Saves only Value; the real orb also saves Health, Age and Count.
	 */
	protected void addAdditionalSaveData(CompoundTag t) { t.putShort("Value", (short) value); }
	protected void readAdditionalSaveData(CompoundTag t) { value = t.getShort("Value"); }
}
