// Stand-in for Minecraft's LightTexture (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.renderer;

public class LightTexture {
    public static final int FULL_BRIGHT = 15728880;
}
