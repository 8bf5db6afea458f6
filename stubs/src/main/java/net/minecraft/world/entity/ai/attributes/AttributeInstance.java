// Stand-in for Minecraft's AttributeInstance (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private double baseValue;

	public AttributeInstance(Holder<Attribute> attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }
	public double getBaseValue() { return baseValue; }
	public double getValue() { return attribute.value().sanitizeValue(baseValue); }
}
