// Stand-in for Minecraft's Zombie (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder createAttributes() {
		return createMonsterAttributes().add(Attributes.FOLLOW_RANGE, 35).add(Attributes.MOVEMENT_SPEED, 0.23).add(Attributes.ATTACK_DAMAGE, 3).add(Attributes.ARMOR, 2);
	}

	protected boolean isSunSensitive() { return true; }

	public void aiStep() {
		// Unlike Minecraft, rain, water and helmets do not stop the burning.
		if (isSunSensitive() && !level().isClientSide && level().isDay() && level().canSeeSky(blockPosition())) igniteForSeconds(8);
		super.aiStep();
	}
}
