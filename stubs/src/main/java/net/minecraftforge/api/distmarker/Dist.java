// Stand-in for Forge's Dist (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
