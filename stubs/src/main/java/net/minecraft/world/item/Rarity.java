// Stand-in for Minecraft's Rarity (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
