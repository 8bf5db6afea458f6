// Stand-in for Minecraft's InteractionHand (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
