// Stand-in for Minecraft's VaultSharedData (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block.entity.vault;

import net.minecraft.world.item.ItemStack;

public class VaultSharedData {
    private ItemStack displayItem = ItemStack.EMPTY;


    public void setDisplayItem(ItemStack stack) { displayItem = stack; }
}
