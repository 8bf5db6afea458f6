// Stand-in for Minecraft's Inventory (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY), armor = NonNullList.withSize(4, ItemStack.EMPTY),
			offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public final Player player;
	public int selected;

	public Inventory(Player player) { this.player = player; }

	public int getFreeSlot() {
		for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) return i;
		return -1;
	}

	public boolean add(ItemStack stack) {
		int before = stack.getCount();
		// Merges only into main slots in order, whereas the real inventory first tries the
		// selected and offhand stacks.
		for (ItemStack e : items) {
			int n = Math.min(stack.getCount(), e.getMaxStackSize() - e.getCount());
			if (!e.isEmpty() && n > 0 && ItemStack.isSameItemSameComponents(e, stack)) { e.grow(n); stack.shrink(n); }
		}
		for (int i; !stack.isEmpty() && (i = getFreeSlot()) >= 0; ) items.set(i, stack.split(stack.getMaxStackSize()));
		if (stack.getCount() == before && player.getAbilities().instabuild) stack.setCount(0);
		return stack.getCount() < before;
	}
}
