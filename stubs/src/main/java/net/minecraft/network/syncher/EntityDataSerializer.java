// Stand-in for Minecraft's EntityDataSerializer (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
