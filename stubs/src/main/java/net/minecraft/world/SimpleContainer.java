// Stand-in for Minecraft's SimpleContainer (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final List<ItemStack> items;
    private final List<ContainerListener> listeners = new ArrayList<>();

    public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }

    public void addListener(ContainerListener listener) { listeners.add(listener); }
    /**
     * A slot outside the container throws here, while Minecraft's SimpleContainer gives
     * ItemStack.EMPTY instead.
     */
    public ItemStack getItem(int slot) { return items.get(slot); }
    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
        for (ContainerListener l : listeners) l.containerChanged(this);
    }
}
