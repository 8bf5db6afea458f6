// Stand-in for Minecraft's EntityDimensions (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public record EntityDimensions(float width, float height) {
	public static EntityDimensions scalable(float w, float h) { return new EntityDimensions(w, h); }
	public EntityDimensions scale(float f) { return new EntityDimensions(width * f, height * f); }
	public AABB makeBoundingBox(double x, double y, double z) { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
}
