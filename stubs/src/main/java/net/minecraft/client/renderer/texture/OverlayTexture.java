// Stand-in for Minecraft's OverlayTexture (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int NO_OVERLAY = 655360;
}
