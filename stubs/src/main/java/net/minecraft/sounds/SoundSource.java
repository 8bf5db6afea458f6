// Stand-in for Minecraft's SoundSource (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, HOSTILE, NEUTRAL, PLAYERS
}
