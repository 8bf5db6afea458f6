// Stand-in for Minecraft's ItemStack (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count, damage;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean is(Item other) { return getItem() == other; }
    public InteractionResult interactLivingEntity(Player p, LivingEntity e, InteractionHand h) { return getItem().interactLivingEntity(this, p, e, h); }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }

    // shrinks unless the entity is a creative player
    public void consume(int n, LivingEntity entity) { if (!creative(entity)) shrink(n); }
    private static boolean creative(LivingEntity e) { return e instanceof Player p && p.getAbilities().instabuild; }

    public ItemStack split(int n) {
        ItemStack s = copyWithCount(Math.min(n, getCount()));
        shrink(s.getCount());
        return s;
    }

    public ItemStack copy() { return copyWithCount(count); }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) return EMPTY;
        ItemStack s = new ItemStack(item, count);
        s.damage = damage;
        s.components.putAll(components);
        return s;
    }

    public int getMaxStackSize() { return getItem().getDefaultMaxStackSize(); }
    public int getMaxDamage() { return getItem().properties.maxDamage; }
    public boolean isDamageableItem() { return getMaxDamage() > 0; }
    public int getDamageValue() { return damage; }

    // wears the stack (not for a creative player); worn out, it breaks (shrinks by one)
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (!isDamageableItem() || creative(entity)) return;
        // Unlike the game, enchantments never lessen the wear here, no break sound or event is
        // sent, and stacks wear on the client side too.
        damage += amount;
        if (damage >= getMaxDamage()) { shrink(1); damage = 0; }
    }

    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, T value) { return (T) components.put(type, value); }
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.is(b.getItem()) && a.components.equals(b.components); }

    // id, count and damage (components are not written)
    public CompoundTag save(HolderLookup.Provider registries) {
        if (isEmpty()) throw new IllegalStateException("Cannot encode empty ItemStack");
        CompoundTag tag = new CompoundTag();
        tag.putString("id", ForgeRegistries.ITEMS.getKey(item).toString());
        tag.putInt("count", count);
        if (damage > 0) tag.putInt("damage", damage);
        return tag;
    }

    public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
        Item item = tag instanceof CompoundTag c ? ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(c.getString("id"))) : null;
        if (item == null) return Optional.empty();
        CompoundTag c = (CompoundTag) tag;
        ItemStack s = new ItemStack(item, c.contains("count") ? c.getInt("count") : 1);
        s.damage = c.getInt("damage");
        return Optional.of(s);
    }

    @Override public String toString() { return getCount() + " " + getItem(); }
}
