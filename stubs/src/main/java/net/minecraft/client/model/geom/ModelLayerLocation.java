// Stand-in for Minecraft's ModelLayerLocation (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
    @Override
    public String toString() { return model + "#" + layer; }
}
