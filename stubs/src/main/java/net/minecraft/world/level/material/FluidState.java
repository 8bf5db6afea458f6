// Stand-in for Minecraft's FluidState (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public final class FluidState {
    private final Fluid fluid;

    FluidState(Fluid fluid) { this.fluid = fluid; }

    public boolean is(Fluid f) { return fluid == f; }
    public boolean is(TagKey<Fluid> tag) { return tag.contains(fluid.id); }
    public boolean isEmpty() { return fluid == Fluids.EMPTY; }
}
