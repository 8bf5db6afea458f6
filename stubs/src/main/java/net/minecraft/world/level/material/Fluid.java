// Stand-in for Minecraft's Fluid (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;

public class Fluid {
    final ResourceLocation id;
    private final Fluid source;
    private final FluidState defaultState = new FluidState(this);

    // source: the still fluid of a flowing one, null for a still fluid
    Fluid(String id, Fluid source) { this.id = ResourceLocation.withDefaultNamespace(id); this.source = source; }

    public FluidState defaultFluidState() { return defaultState; }
    public FluidState getSource(boolean falling) { return (source == null ? this : source).defaultState; }
}
