// Stand-in for Minecraft's UseAnim (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, EAT, DRINK
}
