// Stand-in for Mojang's VertexConsumer (not the real class): only what Pumped Desert 2 calls.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
