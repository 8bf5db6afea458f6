// Stand-in for Minecraft's ItemLike (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
