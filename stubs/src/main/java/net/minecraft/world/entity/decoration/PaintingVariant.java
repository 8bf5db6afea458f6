// Stand-in for Minecraft's PaintingVariant (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.decoration;

import net.minecraft.resources.ResourceLocation;

public record PaintingVariant(int width, int height, ResourceLocation assetId) {}
