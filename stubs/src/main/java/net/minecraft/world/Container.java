// Stand-in for Minecraft's Container (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    ItemStack getItem(int slot);
    void setItem(int slot, ItemStack stack);
}
