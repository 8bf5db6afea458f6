// Stand-in for Minecraft's SoundInstance (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
    ResourceLocation getLocation();
}
