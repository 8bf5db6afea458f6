// Stand-in for Minecraft's Attributes (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
	public static final Holder<Attribute> ARMOR = of(0, 0, 30), ARMOR_TOUGHNESS = of(0, 0, 20), ATTACK_DAMAGE = of(2, 0, 2048),
			ATTACK_KNOCKBACK = of(0, 0, 5), ATTACK_SPEED = of(4, 0, 1024), FLYING_SPEED = of(0.4, 0, 1024), FOLLOW_RANGE = of(32, 0, 2048),
			JUMP_STRENGTH = of(0.42, 0, 32), KNOCKBACK_RESISTANCE = of(0, 0, 1), MAX_HEALTH = of(20, 1, 1024), MOVEMENT_SPEED = of(0.7, 0, 1024);

	/**
	 * These are direct holders that are never registered, whereas the real class registers each
	 * attribute.
	 */
	private static Holder<Attribute> of(double def, double min, double max) { return Holder.direct(new Attribute(def, min, max)); }
}
