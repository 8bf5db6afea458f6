// Stand-in for Minecraft's Items (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = register("air");
    public static final Item ARROW = register("arrow");
    public static final Item BOOK = register("book");
    public static final Item DIAMOND = register("diamond");
    public static final Item DUNE_ARMOR_TRIM_SMITHING_TEMPLATE = register("dune_armor_trim_smithing_template");
    public static final Item EMERALD = register("emerald");
    public static final Item ENCHANTED_BOOK = register("enchanted_book");
    public static final Item EXPERIENCE_BOTTLE = register("experience_bottle");
    public static final Item FEATHER = register("feather");
    public static final Item FIRE_CHARGE = register("fire_charge");
    public static final Item GOLD_INGOT = register("gold_ingot");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item KELP = register("kelp", new BlockItem(Blocks.KELP, new Item.Properties()));
    public static final Item LAPIS_LAZULI = register("lapis_lazuli");
    public static final Item OMINOUS_BOTTLE = register("ominous_bottle");
    public static final Item PAINTING = register("painting");
    public static final Item RABBIT = register("rabbit");
    public static final Item RABBIT_STEW = register("rabbit_stew");
    public static final Item TRIAL_KEY = register("trial_key");
    public static final Item WHEAT_SEEDS = register("wheat_seeds");
    public static final Item WHEAT = register("wheat");
    public static final Item CARROT = register("carrot");
    public static final Item SADDLE = register("saddle");
    public static final Item WATER_BUCKET = register("water_bucket");
    public static final Item OAK_BOAT = register("oak_boat");
    public static final Item OAK_CHEST_BOAT = register("oak_chest_boat");
    public static final Item IRON_SWORD = register("iron_sword");
    public static final Item STONE_SWORD = register("stone_sword");

    /**
     * Every item made here has default properties, with no food, no durability and stacks of 64,
     * and places no block, so rabbit stew, swords, buckets, saddles, carrots and seeds act unlike
     * the game's.
     */
    private static Item register(String name) { return register(name, new Item(new Item.Properties())); }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(ResourceLocation.withDefaultNamespace(name), item);
        return item;
    }
}
