// Stand-in for Minecraft's Attribute (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue, min, max;

	public Attribute(double defaultValue, double min, double max) { this.defaultValue = defaultValue; this.min = min; this.max = max; }
	public double getDefaultValue() { return defaultValue; }
	public double sanitizeValue(double v) { return Math.max(min, Math.min(max, v)); }
}
