// Stand-in for Minecraft's TooltipFlag (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;
    TooltipFlag ADVANCED = () -> true;

    boolean isAdvanced();
}
