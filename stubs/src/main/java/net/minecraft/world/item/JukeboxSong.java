// Stand-in for Minecraft's JukeboxSong (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.item;

// Only named by its registry key (songs are data files).
public final class JukeboxSong {
}
