// Stand-in for Minecraft's AgeableMob (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	protected int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

	public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent);

	public int getAge() { return age; }
	public void setAge(int a) {
		boolean wasBaby = isBaby();
		age = a;
		// Only resizes on crossing zero; the game also syncs its baby flag and calls
		// ageBoundaryReached there.
		if (wasBaby != isBaby()) refreshDimensions();
	}
	public boolean isBaby() { return age < 0; }
	public void setBaby(boolean baby) { setAge(baby ? -24000 : 0); }
	public void ageUp(int seconds) { setAge(Math.min(0, age + seconds * 20)); }

	public void aiStep() {
		super.aiStep();
		if (!level().isClientSide && isAlive()) {
			if (age < 0) setAge(age + 1);
			else if (age > 0) setAge(age - 1);
		}
	}

	public void addAdditionalSaveData(CompoundTag t) { super.addAdditionalSaveData(t); t.putInt("Age", age); }
	public void readAdditionalSaveData(CompoundTag t) { super.readAdditionalSaveData(t); setAge(t.getInt("Age")); }
}
