// Stand-in for Minecraft's Packet (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
