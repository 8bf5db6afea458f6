// Stand-in for Minecraft's Fluids (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.material;

public final class Fluids {
    public static final Fluid EMPTY = new Fluid("empty", null), WATER = new Fluid("water", null), FLOWING_WATER = new Fluid("flowing_water", WATER);
}
