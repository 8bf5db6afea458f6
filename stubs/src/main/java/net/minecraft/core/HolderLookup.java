// Stand-in for Minecraft's HolderLookup (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
