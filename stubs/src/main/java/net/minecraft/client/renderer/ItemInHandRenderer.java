// Stand-in for Minecraft's ItemInHandRenderer (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
