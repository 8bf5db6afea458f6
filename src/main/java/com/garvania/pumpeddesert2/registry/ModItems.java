/*
 * Declares the mod's items as lazily built entries in one Forge deferred register under the
 * pumpeddesert2 namespace, then attaches that register to a mod event bus. Each public static
 * field calls ITEMS.register with a path and a supplier. The supplier runs only when the game
 * fires item registration, so it can safely call ModBlocks and ModArmorMaterials getters that
 * would not resolve when the class loads. Many entries are block, sign, boat, armor, weapon, food
 * and spawn-egg items built from library classes, and two entries add behaviour through anonymous
 * subclasses. One field is fetched from ModBlocks instead of being registered through ITEMS.
 */
package com.garvania.pumpeddesert2.registry;

import com.garvania.pumpeddesert2.entity.custom.ModBoatEntity;
import com.garvania.pumpeddesert2.item.AncientRingItem;
import com.garvania.pumpeddesert2.item.DesertKeyItem;
import com.garvania.pumpeddesert2.item.FireStaffItem;
import com.garvania.pumpeddesert2.item.ModArmorMaterials;
import com.garvania.pumpeddesert2.item.SandChargeItem;
import com.garvania.pumpeddesert2.item.custom.DistorterItem;
import com.garvania.pumpeddesert2.item.custom.ModBoatItem;
import com.garvania.pumpeddesert2.item.custom.ScorpionMetasomaItem;
import com.garvania.pumpeddesert2.item.custom.SoulCoinBrokeItem;
import com.garvania.pumpeddesert2.item.custom.SoulCoinItem;
import com.garvania.pumpeddesert2.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registration state and is never instantiated. Calling register(bus) loads the
 * class first, so every field below has already queued its supplier in ITEMS by the time the
 * register reaches the bus.
 */
public class ModItems {
    /**
     * Each queued entry gets the id pumpeddesert2:<path>, for example pumpeddesert2:adenium. Paths
     * must be unique within this register, and registering the same path twice throws during class
     * initialisation. Saved stacks and data files refer to the path, so renaming a path orphans
     * existing items even if the Java field keeps its name.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "pumpeddesert2");

    /**
     * DoubleHighBlockItem is the stock item for blocks that fill two vertical positions, and it is
     * used here for adenium, desert bush and the door. The block getter runs inside the supplier,
     * so the block must already be registered when items are built. The usual blocks-before-items
     * registry order provides this.
     */
    public static final RegistryObject<Item> ADENIUM = ITEMS.register("adenium",
            () -> new DoubleHighBlockItem(ModBlocks.ADENIUM.get(), new Item.Properties()));
    public static final RegistryObject<Item> DESERT_BUSH = ITEMS.register("desert_bush",
            () -> new DoubleHighBlockItem(ModBlocks.DESERT_BUSH.get(), new Item.Properties()));

    /**
     * SignItem takes the properties first, then the standing block and then the wall block, and it
     * places one of the two depending on the clicked face. Signs stack to 16, as vanilla signs do.
     */
    public static final RegistryObject<Item> DEAD_SIGN = ITEMS.register("dead_sign",
            () -> new SignItem(new Item.Properties().stacksTo(16),
                    ModBlocks.DEAD_SIGN.get(), ModBlocks.DEAD_WALL_SIGN.get()));
    /**
     * The _ITEM suffix exists only on the Java side: Java code uses the field name, while worlds,
     * models and recipes use the path string.
     */
    public static final RegistryObject<Item> RED_SANDSTONE_COLUMN_WALL_ITEM = ITEMS.register("red_sandstone_column_wall",
            () -> new BlockItem(ModBlocks.RED_SANDSTONE_COLUMN_WALL.get(), new Item.Properties()));

    public static final RegistryObject<Item> CRACKED_RED_SANDSTONE_COLUMN_WALL_ITEM = ITEMS.register("cracked_red_sandstone_column_wall",
            () -> new BlockItem(ModBlocks.CRACKED_RED_SANDSTONE_COLUMN_WALL.get(), new Item.Properties()));
    /**
     * HangingSignItem takes its two blocks first and the properties last, the reverse of SignItem
     * above. Keep each constructor's argument order when adding a new wood family.
     */
    public static final RegistryObject<Item> DEAD_HANGING_SIGN = ITEMS.register("dead_hanging_sign",
            () -> new HangingSignItem(ModBlocks.DEAD_HANGING_SIGN.get(), ModBlocks.DEAD_WALL_HANGING_SIGN.get(),
                    new Item.Properties().stacksTo(16)));
    public static final RegistryObject<Item> DEAD_DOOR = ITEMS.register("dead_door",
            () -> new DoubleHighBlockItem(ModBlocks.DEAD_DOOR.get(), new Item.Properties()));
    /**
     * ModBoatItem receives a flag, a ModBoatEntity variant and properties. In both wood families
     * the flag is false for the plain boat and true for the chest boat, and every boat stacks to
     * one.
     */
    public static final RegistryObject<Item> DEAD_BOAT = ITEMS.register("dead_boat",
            () -> new ModBoatItem(false, ModBoatEntity.ModVariant.DEAD, new Item.Properties().stacksTo(1)));

    public static final RegistryObject<Item> DEAD_CHEST_BOAT = ITEMS.register("dead_chest_boat",
            () -> new ModBoatItem(true, ModBoatEntity.ModVariant.DEAD, new Item.Properties().stacksTo(1)));
    public static final RegistryObject<Item> PALM_SIGN = ITEMS.register("palm_sign",
            () -> new SignItem(new Item.Properties().stacksTo(16),
                    ModBlocks.PALM_SIGN.get(), ModBlocks.PALM_WALL_SIGN.get()));
    public static final RegistryObject<Item> PALM_HANGING_SIGN = ITEMS.register("palm_hanging_sign",
            () -> new HangingSignItem(ModBlocks.PALM_HANGING_SIGN.get(), ModBlocks.PALM_WALL_HANGING_SIGN.get(),
                    new Item.Properties().stacksTo(16)));

    /**
     * The palm pair follows the same flag convention as the dead pair and differs only in the
     * variant passed in.
     */
    public static final RegistryObject<Item> PALM_BOAT = ITEMS.register("palm_boat",
            () -> new ModBoatItem(false, ModBoatEntity.ModVariant.PALM, new Item.Properties().stacksTo(1)));

    public static final RegistryObject<Item> PALM_CHEST_BOAT = ITEMS.register("palm_chest_boat",
            () -> new ModBoatItem(true, ModBoatEntity.ModVariant.PALM, new Item.Properties().stacksTo(1)));
    /**
     * Plain BlockItems with default properties, like this one and the wall and column pieces
     * below, stack to 64 and have common rarity.
     */
    public static final RegistryObject<Item> PALM_SAPLING_ITEM = ITEMS.register("palm_sapling",
            () -> new BlockItem(ModBlocks.PALM_SAPLING.get(), new Item.Properties()));

    public static final RegistryObject<Item> SANDSTONE_BRICKS_WALL = ITEMS.register("sandstone_bricks_wall",
            () -> new BlockItem(ModBlocks.SANDSTONE_BRICKS_WALL.get(), new Item.Properties()));

    public static final RegistryObject<Item> RED_SANDSTONE_COLUMN = ITEMS.register("red_sandstone_column",
            ()-> new BlockItem(ModBlocks.RED_SANDSTONE_COLUMN.get(), new Item.Properties()));

    public static final RegistryObject<Item> CRACKED_RED_SANDSTONE_COLUMN = ITEMS.register("cracked_red_sandstone_column",
            ()->new BlockItem(ModBlocks.CRACKED_RED_SANDSTONE_COLUMN.get(), new Item.Properties()));

    public static final RegistryObject<Item> SANDSTONE_COLUMN_WALL = ITEMS.register("sandstone_column_wall",
            ()-> new BlockItem(ModBlocks.SANDSTONE_COLUMN_WALL.get(), new Item.Properties()));

    public static final RegistryObject<Item> SANDSTONE_COLUMN_MOSSY_WALL = ITEMS.register("sandstone_column_mossy_wall",
            ()-> new BlockItem(ModBlocks.SANDSTONE_COLUMN_MOSSY_WALL.get(), new Item.Properties()));

    public static final RegistryObject<Item> CRACKED_SANDSTONE_COLUMN_WALL = ITEMS.register("cracked_sandstone_column_wall",
            ()-> new BlockItem(ModBlocks.CRACKED_SANDSTONE_COLUMN_WALL.get(), new Item.Properties()));

    public static final RegistryObject<Item> MOSSY_RED_SANDSTONE_COLUMN_WALL = ITEMS.register("mossy_red_sandstone_column_wall",
            ()-> new BlockItem(ModBlocks.MOSSY_RED_SANDSTONE_COLUMN_WALL.get(), new Item.Properties()));

    public static final RegistryObject<Item> BOSS_ALTAR_ITEM = ITEMS.register("boss_altar",
            () -> new BlockItem(ModBlocks.BOSS_ALTAR.get(), new Item.Properties()));
    /**
     * The explicit stack size of 64 is the same as the default. The chamber key below is a plain
     * Item limited to one per stack and shown with RARE rarity.
     */
    public static final RegistryObject<Item> DESERT_KEY = ITEMS.register("desert_key",
            () -> new DesertKeyItem(new Item.Properties().stacksTo(64)));

    public static final RegistryObject<Item> MUMMY_CHAMBER_KEY = ITEMS.register("mummy_chamber_key",
            () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)));

    public static final RegistryObject<Item> DESERT_VAULT_ITEM = ITEMS.register("desert_vault",
            () -> new BlockItem(ModBlocks.DESERT_VAULT.get(), new Item.Properties()));
    public static final RegistryObject<Item> MUMMY_CHAMBER_VAULT_ITEM = ITEMS.register("mummy_chamber_vault",
            () -> new BlockItem(ModBlocks.MUMMY_CHAMBER_VAULT.get(), new Item.Properties()));
    /**
     * This item and the legendary parts below are plain Items with no behaviour of their own, so
     * any use they have is defined outside this class.
     */
    public static final RegistryObject<Item> HEART_DESERT = ITEMS.register("heart_desert",
            () -> new Item(new Item.Properties()));

    /**
     * The blade, handle, hammer handle and hammer head are separate ingredient items. The finished
     * sword and hammer are registered further down as their own items.
     */
    public static final RegistryObject<Item> LEGENDARY_DESERT_BLADE = ITEMS.register("legendary_desert_blade",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LEGENDARY_DESERT_HANDLE = ITEMS.register("legendary_desert_handle",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LEGENDARY_DESERT_HAMMER_HANDLE = ITEMS.register("legendary_desert_hammer_handle",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LEGENDARY_DESERT_TOP_PART_HAMMER = ITEMS.register("legendary_desert_top_part_hammer",
            () -> new Item(new Item.Properties()));
    /**
     * This field has the same name as ModArmorMaterials.MUMMY_BANDAGES, which the mummy armor
     * below uses, but the two are different objects in different classes.
     */
    public static final RegistryObject<Item> MUMMY_BANDAGES = ITEMS.register("mummy_bandages",
            () -> new Item(new Item.Properties()));

    //ARMORY
    public static final RegistryObject<Item> GOPHER_HELMET = ITEMS.register("gopher_helmet",
            () -> new ArmorItem(ModArmorMaterials.SCUTE_ARMOR.getHolder().get(), ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(25))));
    /**
     * Each gopher piece takes its material from SCUTE_ARMOR and its durability from the slot's
     * base value times 25. The stock bases are 11, 16, 15 and 13 for helmet, chestplate, leggings
     * and boots, giving 275, 400, 375 and 325 uses. getHolder().get() is evaluated when the
     * supplier runs, so the material must be registered before items are built.
     */
    public static final RegistryObject<Item> GOPHER_CHESTPLATE = ITEMS.register("gopher_chestplate",
            () -> new ArmorItem(ModArmorMaterials.SCUTE_ARMOR.getHolder().get(), ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(25))));
    public static final RegistryObject<Item> GOPHER_LEGGINGS = ITEMS.register("gopher_leggings",
            () -> new ArmorItem(ModArmorMaterials.SCUTE_ARMOR.getHolder().get(), ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(25))));
    public static final RegistryObject<Item> GOPHER_BOOTS = ITEMS.register("gopher_boots",
            () -> new ArmorItem(ModArmorMaterials.SCUTE_ARMOR.getHolder().get(), ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(25))));
    public static final RegistryObject<Item> SCUTE = ITEMS.register("scute",
            () -> new Item(new Item.Properties()));
    /**
     * The field carries an _ITEM suffix but registers the path data_palm.
     */
    public static final RegistryObject<Item> DATA_PALM_ITEM = ITEMS.register("data_palm",
            () -> new BlockItem(ModBlocks.DATA_PALM.get(), new Item.Properties()));

    //WEAPON
    public static final RegistryObject<Item> LEGENDARY_DESERT_SWORD = ITEMS.register("legendary_desert_sword",
            () -> new SwordItem(
                    ModToolTiers.LEGENDARY_DESERT_SWORD_TIER,
                    new Item.Properties().attributes(
                            SwordItem.createAttributes(ModToolTiers.LEGENDARY_DESERT_SWORD_TIER, 3, -2.4f)
                    )
            ));
    /**
     * Both weapons are SwordItems whose attribute modifiers come from createAttributes(tier,
     * damage, speed). The damage value is added to the tier's own bonus, and the speed value
     * modifies the player's base of 4.0. So -2.4 gives 1.6 swings per second for the sword and
     * -2.5 gives 1.5 for the hammer. The tier appears twice in each entry, and both references
     * should name the same tier.
     */
    public static final RegistryObject<Item> LEGENDARY_DESERT_HAMMER = ITEMS.register("legendary_desert_hammer",
            () -> new SwordItem(
                    ModToolTiers.LEGENDARY_DESERT_HAMMER_TIER,
                    new Item.Properties().attributes(
                            SwordItem.createAttributes(ModToolTiers.LEGENDARY_DESERT_HAMMER_TIER, 4, -2.5f)
                    )
            ));

    /**
     * The mummy set uses a multiplier of 7, so with the same slot bases its pieces last 77, 112,
     * 105 and 91 uses, well below the gopher set.
     */
    public static final RegistryObject<Item> MUMMY_HELMET = ITEMS.register("mummy_helmet",
            () -> new ArmorItem(
                    ModArmorMaterials.MUMMY_BANDAGES.getHolder().get(),
                    ArmorItem.Type.HELMET,
                    new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(7))
            ));

    public static final RegistryObject<Item> MUMMY_CHESTPLATE = ITEMS.register("mummy_chestplate",
            () -> new ArmorItem(
                    ModArmorMaterials.MUMMY_BANDAGES.getHolder().get(),
                    ArmorItem.Type.CHESTPLATE,
                    new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(7))
            ));

    public static final RegistryObject<Item> MUMMY_LEGGINGS = ITEMS.register("mummy_leggings",
            () -> new ArmorItem(
                    ModArmorMaterials.MUMMY_BANDAGES.getHolder().get(),
                    ArmorItem.Type.LEGGINGS,
                    new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(7))
            ));

    public static final RegistryObject<Item> MUMMY_BOOTS = ITEMS.register("mummy_boots",
            () -> new ArmorItem(
                    ModArmorMaterials.MUMMY_BANDAGES.getHolder().get(),
                    ArmorItem.Type.BOOTS,
                    new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(7))
            ));

    public static final RegistryObject<Item> PRICKLY_PEAR_FLOWER = ITEMS.register("prickly_pear_flower",
            () -> new Item(new Item.Properties()));

    /**
     * Saturation is nutrition times the modifier times two, so 4 and 0.3 restore 4 hunger points
     * and 2.4 saturation.
     */
    public static final RegistryObject<Item> PRICKLY_PEAR_FRUIT = ITEMS.register("prickly_pear_fruit",
            () -> new Item(new Item.Properties().food(
                    new FoodProperties.Builder()
                            .nutrition(4)
                            .saturationModifier(0.3f)
                            .build()
            )));


    //dead sapling
    public static final RegistryObject<Item> DEAD_SAPLING_ITEM = ITEMS.register("dead_sapling",
            () -> new BlockItem(ModBlocks.DEAD_SAPLING.get(), new Item.Properties()));

    /**
     * Both coins stack to one. The full and broken coins are separate registered items, so turning
     * one into the other means replacing the stack, not editing data on it.
     */
    public static final RegistryObject<Item> SOUL_IN_A_COIN = ITEMS.register("soul_in_a_coin",
            () -> new SoulCoinItem(new Item.Properties().stacksTo(1)));
    public static final RegistryObject<Item> SOUL_IN_A_COIN_BROKE = ITEMS.register("soul_in_a_coin_broke",
            () -> new SoulCoinBrokeItem(new Item.Properties().stacksTo(1)));

    /**
     * Both charges share SandChargeItem, and the boolean is the only difference: false for the
     * plain charge, true for the red one.
     */
    public static final RegistryObject<Item> SAND_CHARGE = ITEMS.register("sand_charge",
            () -> new SandChargeItem(new Item.Properties(), false));

    public static final RegistryObject<Item> RED_SAND_CHARGE = ITEMS.register("red_sand_charge",
            () -> new SandChargeItem(new Item.Properties(), true));

    /**
     * Item.Properties.durability also limits the stack to one. That is why the ring and the
     * metasoma below stack singly without a stacksTo call, and why stacksTo(1) on the fire staff
     * only restates the limit.
     */
    public static final RegistryObject<Item> ANCIENT_RING = ITEMS.register("ancient_ring",
            () -> new AncientRingItem(new Item.Properties().durability(100)));

    public static final RegistryObject<Item> FIRE_STAFF = ITEMS.register("fire_staff",
            () -> new FireStaffItem(new Item.Properties()
                    .stacksTo(1)
                    .durability(500)));

    /**
     * Drinkable food. Nutrition 1 with modifier 0.1 gives 0.2 saturation. The effect chance of 1.0
     * applies Poison on every drink, 200 ticks last 10 seconds at 20 ticks per second, and
     * amplifier 1 means level II. alwaysEdible allows drinking on a full hunger bar, which would
     * otherwise block use.
     */
    public static final RegistryObject<Item> BOTTLE_SCORPION_POISON = ITEMS.register("bottle_scorpion_poison",
            () -> new Item(new Item.Properties()
                    .stacksTo(16)
                    .rarity(Rarity.UNCOMMON)
                    .food(new FoodProperties.Builder()
                            .nutrition(1)
                            .saturationModifier(0.1f)
                            .effect(new MobEffectInstance(MobEffects.POISON, 200, 1), 1.0f)
                            .alwaysEdible()
                            .build())) {
                // The anonymous subclass changes only how the item is consumed. What consuming it
                // does still comes from the food component built above.
                @Override
                public UseAnim getUseAnimation(ItemStack stack) {
                    // The drinking animation replaces the eating animation that food otherwise
                    // plays.
                    return UseAnim.DRINK;
                }

                // This and the eating-sound getter both return the drink sound, so the player
                // hears drinking whichever getter the consume path asks for.
                @Override
                public SoundEvent getDrinkingSound() {
                    return SoundEvents.GENERIC_DRINK;
                }

                @Override
                public SoundEvent getEatingSound() {
                    return SoundEvents.GENERIC_DRINK;
                }

                // 32 ticks (1.6 seconds) to finish one drink, the same length vanilla gives
                // ordinary food. The stack and the user are ignored.
                @Override
                public int getUseDuration(ItemStack stack, LivingEntity entity) {
                    return 32;
                }
            }
    );

    /**
     * jukeboxPlayable ties the disc to the jukebox song named by the ModSounds key, rather than to
     * a sound event directly. The disc stacks to one and has RARE rarity.
     */
    public static final RegistryObject<Item> THE_END_ADVENTURE_MUSIC_DISC = ITEMS.register("the_end_adventure_music_disc",
            () -> new Item(new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.RARE)
                    .jukeboxPlayable(ModSounds.THE_END_ADVENTURE_KEY)));


    //Спавн яйца/моба
    public static final RegistryObject<Item> FENNEC_SPAWN_EGG = ITEMS.register("fennec_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.FENNEC, 0xE2C185, 0x000000, new Item.Properties()));

    /**
     * ForgeSpawnEggItem receives the entity RegistryObject itself, not its value, so the entity
     * type is resolved later rather than when this supplier runs. The two ints are the egg's base
     * and spot colours, written as 0xRRGGBB.
     */
    public static final RegistryObject<Item> SECURITY_GUARD_SPAWN_EGG = ITEMS.register("security_guard_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SECURITY_GUARD, 0xFF0000, 0xFF0000, new Item.Properties()));
    public static final RegistryObject<Item> RED_FENNEC_SPAWN_EGG = ITEMS.register("red_fennec_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.RED_FENNEC, 0xFF8C00, 0xCC4E00, new Item.Properties()));
    public static final RegistryObject<Item> WESTERN_GOPHER_SPAWN_EGG = ITEMS.register("western_gopher_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.WESTERN_GOPHER, 0xC1A87D, 0x574431, new Item.Properties()));
    public static final RegistryObject<Item> DESERT_SNAKE_SPAWN_EGG = ITEMS.register("desert_snake_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.DESERT_SNAKE, 0xD2B48C, 0x32CD32, new Item.Properties()));
    public static final RegistryObject<Item> RED_SNAKE_SPAWN_EGG = ITEMS.register("red_snake_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.RED_SNAKE, 0xFF8C00, 0x2E8B57, new Item.Properties()));
    public static final RegistryObject<Item> SAXAUL_JAY_SPAWN_EGG = ITEMS.register("saxaul_jay_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SAXAUL_JAY, 0x4B3A2F, 0xE1C699, new Item.Properties()));

    /**
     * The distorted egg further down spawns this same entity type.
     */
    public static final RegistryObject<Item> KACTUSECHECK_SPAWN_EGG = ITEMS.register("kactusecheck_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.KACTUSECHECK, 0x4F7942, 0xFF8C00, new Item.Properties()));
    public static final RegistryObject<Item> OSTRICH_SPAWN_EGG = ITEMS.register("ostrich_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.OSTRICH, 0x95714E, 0x4B3A2F, new Item.Properties()));
    public static final RegistryObject<Item> MUMMY_SPAWN_EGG = ITEMS.register("mummy_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.MUMMY, 0xE2CC89, 0x5D4C33, new Item.Properties()));

    public static final RegistryObject<Item> SAND_STORM_SPAWN_EGG = ITEMS.register("sand_storm_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SAND_STORM, 0xE2C176, 0x9E814D, new Item.Properties()));
    public static final RegistryObject<Item> SAND_STORM_RED_SPAWN_EGG = ITEMS.register("sand_storm_red_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SAND_STORM_RED, 0xA44A2B, 0x6D2A1A, new Item.Properties()));
    public static final RegistryObject<Item> EVIL_SAND_STORM_SPAWN_EGG = ITEMS.register("evil_sand_storm_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.EVIL_SAND_STORM, 0xD2B48C, 0x800080, new Item.Properties()));
    public static final RegistryObject<Item> SANDSTONE_GIANT_SPAWN_EGG = ITEMS.register("sandstone_giant_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SANDSTONE_GIANT, 0xE2C18D, 0x4B0082, new Item.Properties()));

    public static final RegistryObject<Item> SCORPION_SPAWN_EGG = ITEMS.register("scorpion_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SCORPION, 0x313131, 0x000000, new Item.Properties()));

    public static final RegistryObject<Item> RHINOCEROS_SPAWN_EGG = ITEMS.register("rhinoceros_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.RHINOCEROS, 0x808080, 0xC0C0C0, new Item.Properties()));

    public static final RegistryObject<Item> SOIL_SAND_STORM_SPAWN_EGG = ITEMS.register("soil_sand_storm_spawn_egg",
           () -> new ForgeSpawnEggItem(ModEntities.SOIL_SAND_STORM, 0x8B7355, 0x00FBFF, new Item.Properties()));

    public static final RegistryObject<Item> BIK_SPAWN_EGG = ITEMS.register("bik_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.BIK, 0xFFFFFF, 0x55FFFF, new Item.Properties()));

    public static final RegistryObject<Item> GOBELA_SPAWN_EGG = ITEMS.register("gobela_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.GOBELA, 0xFFFFFF, 0x00FBFF, new Item.Properties()));

    public static final RegistryObject<Item> GOOD_SKELETON_SPAWN_EGG = ITEMS.register("good_skeleton_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.GOOD_SKELETON, 0xD0D0D0, 0x00FBFF, new Item.Properties()));

    public static final RegistryObject<Item> WITHER_SKELETON_GOOD_SPAWN_EGG = ITEMS.register("wither_skeleton_good_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.WITHER_SKELETON_GOOD, 0x323434, 0x191919, new Item.Properties()));

    /**
     * Uses the same base class and entity type as the Kactusecheck egg above, with different
     * colours and its own useOn. Because super.useOn is never called, none of the stock spawn
     * egg's click handling runs, and each server-side use goes straight to the spawn below.
     */
    public static final RegistryObject<Item> DISTORTED_KACTUSECHECK_SPAWN_EGG = ITEMS.register("distorted_kactusecheck_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.KACTUSECHECK, 0x5E345E, 0x00FFFF, new Item.Properties()) {
                @Override
                public InteractionResult useOn(UseOnContext context) {
                    Level level = context.getLevel();
                    // Spawning happens only on the logical server. The client just returns the
                    // result, so the arm swings without spawning a second mob.
                    if (!level.isClientSide) {
                        // The spawn position is the block beside the clicked face. Clicking the
                        // top of a block at (10, 64, 10) gives (10, 65, 10), and clicking its
                        // north face gives (10, 64, 9).
                        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
                        // The cast holds because this branch runs only on the server. Passing a
                        // null stack means no item data, such as a custom name, is applied to the
                        // mob. The mob type is fetched from ModEntities here, and the two trailing
                        // flags are fixed rather than depending on the clicked face.
                        ModEntities.KACTUSECHECK.get().spawn((ServerLevel) level, (ItemStack) null, context.getPlayer(),
                                pos, MobSpawnType.TRIGGERED, true, false);
                        // Creative players (instabuild) keep the egg, and everyone else loses one
                        // from the held stack.
                        if (!context.getPlayer().getAbilities().instabuild) {
                            context.getItemInHand().shrink(1);
                        }
                    }
                    // sidedSuccess gives SUCCESS on the client and CONSUME on the server, so the
                    // hand swings once and the interaction ends there.
                    return InteractionResult.sidedSuccess(level.isClientSide);
                }
            });


    /**
     * Raw meat: 3 nutrition at 0.3 gives 1.8 saturation. The cooked form below gives 8 nutrition
     * and 12.8 saturation.
     */
    public static final RegistryObject<Item> OSTRICH_MEAT_RAW = ITEMS.register("ostrich_meat_raw",
            () -> new Item(new Item.Properties().food(
                    new FoodProperties.Builder()
                            .nutrition(3)
                            .saturationModifier(0.3f)
                            .build()
            )));

    public static final RegistryObject<Item> OSTRICH_MEAT_COOKED = ITEMS.register("ostrich_meat_cooked",
            () -> new Item(new Item.Properties().food(
                    new FoodProperties.Builder()
                            .nutrition(8)
                            .saturationModifier(0.8f)
                            .build()
            )));

    /**
     * Each bite grants Speed II for 400 ticks (20 seconds) and can be eaten on a full hunger bar.
     * Nutrition 2 at modifier 0.2 gives 0.8 saturation.
     */
    public static final RegistryObject<Item> OSTRICH_PAW = ITEMS.register("ostrich_paw",
            () -> new Item(new Item.Properties().food(
                    new FoodProperties.Builder()
                            .nutrition(2)
                            .saturationModifier(0.2f)
                            .effect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 400, 1), 1.0f)
                            .alwaysEdible()
                            .build()
            )));

    /**
     * The field is SNAKE_EGG but the registered path is desert_snake_egg. Assets and data use the
     * path, not the field name.
     */
    public static final RegistryObject<Item> SNAKE_EGG = ITEMS.register("desert_snake_egg",
            () -> new BlockItem(ModBlocks.DESERT_SNAKE_EGG.get(), new Item.Properties()));
    public static final RegistryObject<Item> RED_SANDSTONE_BRICKS = ITEMS.register("red_sandstone_bricks",
            () -> new BlockItem(ModBlocks.RED_SANDSTONE_BRICKS.get(), new Item.Properties()));

    public static final RegistryObject<Item> CRACKED_RED_SANDSTONE_BRICKS = ITEMS.register("cracked_red_sandstone_bricks",
            () -> new BlockItem(ModBlocks.CRACKED_RED_SANDSTONE_BRICKS.get(), new Item.Properties()));

    public static final RegistryObject<Item> CRACKED_RED_SANDSTONE_TILES = ITEMS.register("cracked_red_sandstone_tiles",
            () -> new BlockItem(ModBlocks.CRACKED_RED_SANDSTONE_TILES.get(), new Item.Properties()));
    public static final RegistryObject<Item> RED_SANDSTONE_BRICK_STAIRS = ITEMS.register("red_sandstone_brick_stairs",
            () -> new BlockItem(ModBlocks.RED_SANDSTONE_BRICK_STAIRS.get(), new Item.Properties()));

    public static final RegistryObject<Item> MOSSY_RED_SANDSTONE_COLUMN = ITEMS.register("mossy_red_sandstone_column",
            () -> new BlockItem(ModBlocks.MOSSY_RED_SANDSTONE_COLUMN.get(), new Item.Properties()));

    public static final RegistryObject<Item> MOSSY_CRACKED_RED_SANDSTONE_COLUMN = ITEMS.register("mossy_cracked_red_sandstone_column",
            () -> new BlockItem(ModBlocks.MOSSY_CRACKED_RED_SANDSTONE_COLUMN.get(), new Item.Properties()));
    public static final RegistryObject<Item> COBBLED_RED_SANDSTONE = ITEMS.register("cobbled_red_sandstone",
            () -> new BlockItem(ModBlocks.COBBLED_RED_SANDSTONE.get(), new Item.Properties()));
    public static final RegistryObject<Item> RED_SPINIFEX = ITEMS.register("red_spinifex",
            () -> new BlockItem(ModBlocks.RED_SPINIFEX.get(), new Item.Properties()));
    public static final RegistryObject<Item> RED_SANDSTONE_BRICK_SLAB = ITEMS.register("red_sandstone_brick_slab",
            () -> new BlockItem(ModBlocks.RED_SANDSTONE_BRICK_SLAB.get(), new Item.Properties()));
    public static final RegistryObject<Item> RED_SANDSTONE_BRICKS_WALL_ITEM = ITEMS.register("red_sandstone_bricks_wall",
            () -> new BlockItem(ModBlocks.RED_SANDSTONE_BRICKS_WALL.get(), new Item.Properties()));
    public static final RegistryObject<Item> CRACKED_RED_SANDSTONE_BRICKS_WALL_ITEM = ITEMS.register("cracked_red_sandstone_bricks_wall",
            () -> new BlockItem(ModBlocks.CRACKED_RED_SANDSTONE_BRICKS_WALL.get(), new Item.Properties()));
    public static final RegistryObject<Item> CRACKED_RED_SANDSTONE_TILES_WALL_ITEM = ITEMS.register("cracked_red_sandstone_tiles_wall",
            () -> new BlockItem(ModBlocks.CRACKED_RED_SANDSTONE_TILES_WALL.get(), new Item.Properties()));

    /**
     * Fetched from ModBlocks by name rather than registered through ITEMS, so its id and
     * registration come from wherever ModBlocks creates it. Reading this field also triggers
     * loading of the ModBlocks class.
     */
    public static final RegistryObject<Item> QUICKSAND_ITEM = ModBlocks.getItem("quicksand");

    /**
     * A durability of 250 makes the metasoma a single-stack, damageable item, and its behaviour
     * lives in ScorpionMetasomaItem.
     */
    public static final RegistryObject<Item> SCORPION_METASOMA = ITEMS.register("scorpion_metasoma",
            () -> new ScorpionMetasomaItem(new Item.Properties().durability(250)));
    public static final RegistryObject<Item> SCORPION_POISON_DROP = ITEMS.register("scorpion_poison_drop",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> GOPHER_EGG = ITEMS.register("gopher_egg",
            () -> new BlockItem(ModBlocks.GOPHER_EGG.get(), new Item.Properties()));
    public static final RegistryObject<Item> RED_SNAKE_EGG = ITEMS.register("red_snake_egg",
            () -> new BlockItem(ModBlocks.RED_SNAKE_EGG.get(), new Item.Properties()));

    /**
     * GOBELA_SKULL is passed as both the standing and the wall block, so placing it against a wall
     * yields the same block as placing it on the floor. Direction.DOWN is the attachment direction
     * of the standing form.
     */
    public static final RegistryObject<Item> GOBELA_SKULL_ITEM = ITEMS.register("gobela_skull",
            () -> new StandingAndWallBlockItem(ModBlocks.GOBELA_SKULL.get(), ModBlocks.GOBELA_SKULL.get(),
                    new Item.Properties(), Direction.DOWN));

    public static final RegistryObject<Item> QUICK_SOULSAND_ITEM = ITEMS.register("quick_soulsand",
            () -> new BlockItem(ModBlocks.QUICK_SOULSAND.get(), new Item.Properties()));

    /**
     * Stacks to one, and its behaviour lives in DistorterItem.
     */
    public static final RegistryObject<Item> THE_DISTORTER = ITEMS.register("the_distorter",
            () -> new DistorterItem(new Item.Properties()
                    .stacksTo(1)));

    public static final RegistryObject<Item> BROWN_PRICKLY_PEAR_FLOWER = ITEMS.register("brown_prickly_pear_flower",
            () -> new Item(new Item.Properties()));

    /**
     * The cyan fruit has exactly the plain prickly pear's food values: 4 nutrition and 2.4
     * saturation.
     */
    public static final RegistryObject<Item> CYAN_PRICKLY_PEAR_FRUIT = ITEMS.register("cyan_prickly_pear_fruit",
            () -> new Item(new Item.Properties().food(
                    new FoodProperties.Builder()
                            .nutrition(4)
                            .saturationModifier(0.3f)
                            .build()
            )));

    /**
     * fireResistant keeps the dropped item entity from burning in fire or lava, and EPIC rarity
     * changes the colour of its name. These are item properties and do not change the placed
     * block.
     */
    public static final RegistryObject<Item> IMMORTAL_SPONGE_ITEM = ITEMS.register("immortal_sponge",
            () -> new BlockItem(ModBlocks.IMMORTAL_SPONGE.get(),
                    new Item.Properties().fireResistant().rarity(Rarity.EPIC)));

    /**
     * Call this once with the mod event bus during mod construction, before registry events fire.
     * If it is called late or on another bus, the suppliers above never run and get() on these
     * fields fails.
     */
    public static void register(IEventBus bus) {
        // Subscribes the register to the bus's registration event; no item is created at this
        // point.
        ITEMS.register(bus);
    }
}
