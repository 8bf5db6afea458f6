// Stand-in for Minecraft's HangingSignRenderer (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.renderer.blockentity;

public class HangingSignRenderer extends SignRenderer {
    public HangingSignRenderer(BlockEntityRendererProvider.Context context) { super(context); }
}
