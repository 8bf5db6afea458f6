// Stand-in for Minecraft's Connection (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.network;

public class Connection {
}
