// Stand-in for Minecraft's ClientGamePacketListener (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
