// Stand-in for Minecraft's PushReaction (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.material;

public enum PushReaction {
    NORMAL, DESTROY
}
