// Stand-in for Minecraft's RenderType (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

// a named value; texture is null for the chunk layers
public record RenderType(String name, ResourceLocation texture) {
    public static RenderType solid() { return new RenderType("solid", null); }
    public static RenderType cutout() { return new RenderType("cutout", null); }
    public static RenderType translucent() { return new RenderType("translucent", null); }
    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
}
