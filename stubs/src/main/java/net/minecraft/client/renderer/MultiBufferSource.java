// Stand-in for Minecraft's MultiBufferSource (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

@FunctionalInterface
public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);
}
