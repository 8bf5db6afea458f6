// Stand-in for Minecraft's Ingredient (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;

    private Ingredient(ItemStack... items) { this.items = items; }

    public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }

    /**
     * An empty ingredient matches nothing here, but Minecraft's matches an empty stack.
     */
    @Override
    public boolean test(ItemStack stack) { return stack != null && Arrays.stream(items).anyMatch(i -> stack.is(i.getItem())); }
}
