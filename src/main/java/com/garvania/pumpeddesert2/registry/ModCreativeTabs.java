/*
 * Registers two creative-mode inventory tabs through a Forge DeferredRegister and fills each one
 * with the mod's blocks and items in a fixed display order. Each tab builder is a lambda, so no
 * tab exists until the registry event fires after register(eventBus) has attached the register to
 * a bus. The displayItems lambdas run later still, when the game builds the tab contents, so every
 * RegistryObject they read must be registered by then. The first tab routes most entries through
 * the guarded add helper, while the second calls output.accept directly, so an exception from one
 * of its get() calls is not caught in this class.
 */
package com.garvania.pumpeddesert2.registry;

import com.garvania.pumpeddesert2.PumpedDesert2;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state; the two tab fields queue their entries on CREATIVE_MODE_TABS as the
 * class initializes, and register hands that queue to the event bus.
 */
public class ModCreativeTabs {
    /**
     * Entries are keyed under the "pumpeddesert2" namespace, so the first tab's full id is
     * pumpeddesert2:aaa_pumped_desert_tab; queued entries stay unresolved until
     * register(IEventBus) attaches this register.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "pumpeddesert2");

    /**
     * The builder lambda runs at registration time, but the icon supplier is separate and only
     * resolves COW_SKULL_ITEM when the icon is first drawn. withTabsBefore(BUILDING_BLOCKS)
     * requires this tab to sort after the vanilla building blocks tab. The title is a translation
     * key, so the shown name comes from the language files and not from this string.
     */
    public static final RegistryObject<CreativeModeTab> PUMPED_DESERT_TAB = CREATIVE_MODE_TABS.register("aaa_pumped_desert_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModBlocks.COW_SKULL_ITEM.get()))
                    .title(Component.translatable("itemGroup.pumpeddesert2.pumped_desert_tab")).withTabsBefore(CreativeModeTabs.BUILDING_BLOCKS).displayItems((params, output) -> {

                        // Call order here is display order in the tab: sandstone variants first,
                        // then limestone, armor, plants, palm and dead wood sets, red sandstone,
                        // vaults, misc items, weapons and finally spawn eggs.
                        add(output, ModBlocks.SANDSTONE_COLUMN_ITEM);
                        add(output, ModBlocks.CRACKED_SANDSTONE_COLUMN_ITEM);
                        add(output, ModBlocks.MOSSY_SANDSTONE_COLUMN_ITEM);
                        add(output, ModBlocks.MOSSY_CRACKED_SANDSTONE_COLUMN_ITEM);
                        add(output, ModBlocks.COBBLED_SANDSTONE_ITEM);
                        add(output, ModBlocks.QUICKSAND_ITEM);
                        // add takes any Supplier<? extends ItemLike>, so block suppliers such as
                        // this one can be passed directly; accept then stores the block's item
                        // form.
                        add(output, ModBlocks.SANDSTONE_TILES);
                        add(output, ModBlocks.CRACKED_SANDSTONE_TILES);
                        add(output, ModBlocks.POLISHED_SANDSTONE_BRICKS);
                        add(output, ModBlocks.CRACKED_POLISHED_SANDSTONE_BRICKS);
                        // Stairs, slabs and walls are grouped after the full blocks rather than
                        // next to their base block, so a new variant should go into the matching
                        // group to keep that layout.
                        add(output, ModBlocks.SANDSTONE_TILES_STAIRS);
                        add(output, ModBlocks.CRACKED_SANDSTONE_TILES_STAIRS);
                        add(output, ModBlocks.POLISHED_SANDSTONE_BRICKS_STAIRS);
                        add(output, ModBlocks.SANDSTONE_TILES_SLAB);
                        add(output, ModBlocks.CRACKED_SANDSTONE_TILES_SLAB);
                        add(output, ModBlocks.POLISHED_SANDSTONE_BRICKS_SLAB);
                        add(output, ModBlocks.SANDSTONE_TILES_WALL);
                        add(output, ModBlocks.CRACKED_SANDSTONE_TILES_WALL);
                        add(output, ModBlocks.SANDSTONE_COLUMN_WALL);
                        add(output, ModBlocks.SANDSTONE_COLUMN_MOSSY_WALL);
                        add(output, ModBlocks.CRACKED_SANDSTONE_COLUMN_WALL);
                        add(output, ModBlocks.SANDSTONE_BRICKS_WALL);

                        // The limestone group bypasses add and calls get() inline, so a failing
                        // get() here is not logged by add and ends this lambda before any later
                        // entries are added.
                        output.accept(ModBlocks.LIMESTONE.get());
                        output.accept(ModBlocks.LIMESTONE_BRICKS.get());
                        output.accept(ModBlocks.CRACKED_LIMESTONE_BRICKS.get());
                        output.accept(ModBlocks.MOSSY_LIMESTONE_BRICKS.get());
                        output.accept(ModBlocks.POLISHED_LIMESTONE.get());
                        output.accept(ModBlocks.CHISELED_LIMESTONE_BRICKS.get());
                        output.accept(ModBlocks.LIMESTONE_STAIRS.get());
                        output.accept(ModBlocks.LIMESTONE_BRICK_STAIRS.get());
                        output.accept(ModBlocks.POLISHED_LIMESTONE_STAIRS.get());
                        output.accept(ModBlocks.LIMESTONE_SLAB.get());
                        output.accept(ModBlocks.LIMESTONE_BRICK_SLAB.get());
                        output.accept(ModBlocks.POLISHED_LIMESTONE_SLAB.get());
                        output.accept(ModBlocks.MOSSY_LIMESTONE_BRICK_SLAB.get());

                        // Mummy bandages sit just before the mummy armor pieces, which are listed
                        // helmet to boots like the gopher set below.
                        add(output, ModItems.MUMMY_BANDAGES);
                        add(output, ModItems.MUMMY_HELMET);
                        add(output, ModItems.MUMMY_CHESTPLATE);
                        add(output, ModItems.MUMMY_LEGGINGS);
                        add(output, ModItems.MUMMY_BOOTS);

                        add(output, ModItems.SCUTE);

                        add(output, ModItems.GOPHER_HELMET);
                        add(output, ModItems.GOPHER_CHESTPLATE);
                        add(output, ModItems.GOPHER_LEGGINGS);
                        add(output, ModItems.GOPHER_BOOTS);

                        // Plants and decorations mix item suppliers (the *_ITEM fields) with plain
                        // block suppliers; both work because add only needs an ItemLike.
                        add(output, ModBlocks.MINI_CACTUS_ITEM);
                        add(output, ModBlocks.PRICKLY_PEAR);
                        add(output, ModBlocks.BIG_CACTUS_ITEM);
                        add(output, ModBlocks.SPINIFEX_ITEM);
                        add(output, ModBlocks.RED_SPINIFEX);
                        add(output, ModBlocks.ADENIUM_ITEM);
                        add(output, ModBlocks.DESERT_BUSH_ITEM);
                        add(output, ModBlocks.PILE_ROCK_ITEM);
                        add(output, ModBlocks.TUMBLEWEED);
                        add(output, ModBlocks.COW_SKULL);
                        add(output, ModBlocks.DEAD_SAPLING);

                        // The palm set also calls accept directly and mixes ModBlocks and
                        // ModItems, since signs, boats and the sapling item are read from
                        // ModItems.
                        output.accept(ModBlocks.PALM_LOG.get());
                        output.accept(ModBlocks.PALM_WOOD.get());
                        output.accept(ModBlocks.STRIPPED_PALM_LOG.get());
                        output.accept(ModBlocks.STRIPPED_PALM_WOOD.get());
                        output.accept(ModBlocks.PALM_PLANKS.get());
                        output.accept(ModBlocks.PALM_LEAVES.get());
                        output.accept(ModBlocks.PALM_SLAB.get());
                        output.accept(ModBlocks.PALM_STAIRS.get());
                        output.accept(ModBlocks.PALM_FENCE.get());
                        output.accept(ModBlocks.PALM_FENCE_GATE.get());
                        output.accept(ModBlocks.PALM_DOOR.get());
                        output.accept(ModBlocks.PALM_TRAPDOOR.get());
                        output.accept(ModBlocks.PALM_PRESSURE_PLATE.get());
                        output.accept(ModBlocks.PALM_BUTTON.get());
                        output.accept(ModItems.PALM_SIGN.get());
                        output.accept(ModItems.PALM_HANGING_SIGN.get());
                        output.accept(ModItems.PALM_BOAT.get());
                        output.accept(ModItems.PALM_CHEST_BOAT.get());
                        output.accept(ModBlocks.DATA_PALM.get());
                        output.accept(ModItems.PALM_SAPLING_ITEM.get());

                        // The dead wood set mirrors the palm set in order but goes through add, so
                        // a null supplier here is skipped instead of failing the whole tab.
                        add(output, ModBlocks.DEAD_LOG);
                        add(output, ModBlocks.STRIPPED_DEAD_LOG);
                        add(output, ModBlocks.DEAD_WOOD);
                        add(output, ModBlocks.STRIPPED_DEAD_WOOD);
                        add(output, ModBlocks.DEAD_PLANKS);
                        add(output, ModBlocks.DEAD_STAIRS);
                        add(output, ModBlocks.DEAD_SLAB);
                        add(output, ModBlocks.DEAD_FENCE);
                        add(output, ModBlocks.DEAD_FENCE_GATE);
                        add(output, ModItems.DEAD_DOOR);
                        add(output, ModBlocks.DEAD_TRAPDOOR);
                        add(output, ModBlocks.DEAD_PRESSURE_PLATE);
                        add(output, ModBlocks.DEAD_BUTTON);
                        add(output, ModItems.DEAD_SIGN);
                        add(output, ModItems.DEAD_HANGING_SIGN);
                        add(output, ModItems.DEAD_BOAT);
                        add(output, ModItems.DEAD_CHEST_BOAT);

                        // Red sandstone follows the sandstone pattern: the quicksand and cobbled
                        // block first, then the column block variants.
                        add(output, ModBlocks.RED_QUICKSAND);
                        add(output, ModBlocks.COBBLED_RED_SANDSTONE);
                        add(output, ModBlocks.RED_SANDSTONE_COLUMN);
                        add(output, ModBlocks.CRACKED_RED_SANDSTONE_COLUMN);
                        add(output, ModBlocks.MOSSY_RED_SANDSTONE_COLUMN);
                        add(output, ModBlocks.MOSSY_CRACKED_RED_SANDSTONE_COLUMN);

                        // Tiles, bricks, stairs, slabs and walls are interleaved here rather than
                        // grouped by shape as in the plain sandstone section above.
                        add(output, ModBlocks.RED_SANDSTONE_TILES);
                        add(output, ModBlocks.RED_SANDSTONE_TILES_SLAB);
                        add(output, ModBlocks.RED_SANDSTONE_BRICKS);
                        add(output, ModBlocks.CRACKED_RED_SANDSTONE_BRICKS);
                        add(output, ModBlocks.CRACKED_RED_SANDSTONE_TILES);
                        add(output, ModBlocks.RED_SANDSTONE_BRICK_STAIRS);
                        add(output, ModBlocks.RED_SANDSTONE_BRICK_SLAB);
                        add(output, ModBlocks.RED_SANDSTONE_TILES_STAIRS);
                        add(output, ModBlocks.MOSSY_RED_SANDSTONE_COLUMN_WALL);
                        add(output, ModBlocks.RED_SANDSTONE_TILES_WALL);
                        add(output, ModBlocks.RED_SANDSTONE_COLUMN_WALL);
                        add(output, ModBlocks.CRACKED_RED_SANDSTONE_COLUMN_WALL);
                        add(output, ModBlocks.CRACKED_RED_SANDSTONE_BRICKS_WALL);
                        add(output, ModBlocks.RED_SANDSTONE_BRICKS_WALL);
                        add(output, ModBlocks.CRACKED_RED_SANDSTONE_TILES_WALL);

                        // Vaults and the trial spawner are added as ordinary entries; only their
                        // item forms reach the tab.
                        add(output, ModBlocks.DESERT_VAULT);
                        add(output, ModBlocks.MUMMY_CHAMBER_VAULT);
                        add(output, ModBlocks.MUMMY_TRIAL_SPAWNER);

                        // Miscellaneous drops, keys, eggs and food go here; OSTRICH_EGG_BLOCK_ITEM
                        // comes from ModBlocks even though its neighbours come from ModItems.
                        add(output, ModItems.HEART_DESERT);
                        add(output, ModItems.ANCIENT_RING);
                        add(output, ModItems.THE_END_ADVENTURE_MUSIC_DISC);
                        add(output, ModItems.SCORPION_POISON_DROP);
                        add(output, ModItems.SOUL_IN_A_COIN);
                        add(output, ModItems.GOPHER_EGG);
                        add(output, ModBlocks.OSTRICH_EGG_BLOCK_ITEM);
                        add(output, ModItems.RED_SNAKE_EGG);
                        add(output, ModItems.SNAKE_EGG);
                        add(output, ModItems.DESERT_KEY);
                        add(output, ModItems.MUMMY_CHAMBER_KEY);
                        add(output, ModItems.PRICKLY_PEAR_FRUIT);
                        add(output, ModItems.PRICKLY_PEAR_FLOWER);
                        add(output, ModItems.OSTRICH_MEAT_RAW);
                        add(output, ModItems.OSTRICH_MEAT_COOKED);
                        add(output, ModItems.OSTRICH_PAW);
                        add(output, ModItems.BOTTLE_SCORPION_POISON);

                        // Weapon parts are listed before the finished sword and hammer, so the
                        // parts sit next to what they make.
                        add(output, ModItems.LEGENDARY_DESERT_BLADE);
                        add(output, ModItems.LEGENDARY_DESERT_HANDLE);
                        add(output, ModItems.LEGENDARY_DESERT_HAMMER_HANDLE);
                        add(output, ModItems.LEGENDARY_DESERT_TOP_PART_HAMMER);
                        add(output, ModItems.LEGENDARY_DESERT_SWORD);
                        add(output, ModItems.LEGENDARY_DESERT_HAMMER);

                        add(output, ModItems.FIRE_STAFF);
                        add(output, ModItems.SCORPION_METASOMA);

                        add(output, ModItems.SAND_CHARGE);
                        add(output, ModItems.RED_SAND_CHARGE);

                        // Spawn eggs come last in this tab; a new egg added after
                        // KACTUSECHECK_SPAWN_EGG keeps that ordering.
                        add(output, ModItems.FENNEC_SPAWN_EGG);
                        add(output, ModItems.RED_FENNEC_SPAWN_EGG);
                        add(output, ModItems.OSTRICH_SPAWN_EGG);
                        add(output, ModItems.SANDSTONE_GIANT_SPAWN_EGG);
                        add(output, ModItems.SAND_STORM_SPAWN_EGG);
                        add(output, ModItems.SAND_STORM_RED_SPAWN_EGG);
                        add(output, ModItems.EVIL_SAND_STORM_SPAWN_EGG);
                        add(output, ModItems.SCORPION_SPAWN_EGG);
                        add(output, ModItems.RHINOCEROS_SPAWN_EGG);
                        add(output, ModItems.MUMMY_SPAWN_EGG);
                        add(output, ModItems.SECURITY_GUARD_SPAWN_EGG);
                        add(output, ModItems.WESTERN_GOPHER_SPAWN_EGG);
                        add(output, ModItems.DESERT_SNAKE_SPAWN_EGG);
                        add(output, ModItems.RED_SNAKE_SPAWN_EGG);
                        add(output, ModItems.SAXAUL_JAY_SPAWN_EGG);
                        add(output, ModItems.KACTUSECHECK_SPAWN_EGG);
                    }).build());

    /**
     * The second tab, id "nether_content", has no withTabsBefore or withTabsAfter call, so this
     * code sets no ordering for it against the other tabs. Its icon reads THEBULLSKULL from
     * ModBlocks, which is also accepted as an entry below.
     */
    public static final RegistryObject<CreativeModeTab> NETHER_CONTENT_TAB = CREATIVE_MODE_TABS.register("nether_content",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModBlocks.THEBULLSKULL.get()))
                    .title(Component.translatable("itemGroup.pumpeddesert2.nether_content")).displayItems((parameters, output) -> {
                        // spawn egg

                        output.accept(ModItems.SOIL_SAND_STORM_SPAWN_EGG.get());
                        // Every entry in this tab uses output.accept with an inline get(), so none
                        // of them gets add's null check or its catch block.
                        output.accept(ModItems.BIK_SPAWN_EGG.get());
                        output.accept(ModItems.DISTORTED_KACTUSECHECK_SPAWN_EGG.get());
                        output.accept(ModItems.GOBELA_SPAWN_EGG.get());
                        output.accept(ModItems.GOOD_SKELETON_SPAWN_EGG.get());
                        output.accept(ModItems.WITHER_SKELETON_GOOD_SPAWN_EGG.get());
                        // skull
                        output.accept(ModBlocks.THEBULLSKULL.get());
                        // The two skulls come from different registries: the bull skull is a block
                        // supplier, the gobela skull an item supplier.
                        output.accept(ModItems.GOBELA_SKULL_ITEM.get());
                        // quick soul-sand
                        output.accept(new ItemStack(ModItems.QUICK_SOULSAND_ITEM.get(),1));
                        // blocks
                        output.accept(ModBlocks.PACKED_SOUL_SOIL.get());
                        // Soul soil blocks follow the same pattern as the sandstone groups: full
                        // blocks first, then stairs, slabs and walls.
                        output.accept(ModBlocks.SOUL_SOIL_BRICKS_NO_FACES.get());
                        output.accept(ModBlocks.SOUL_SOIL_BRICKS_WITH_FACES.get());
                        output.accept(ModBlocks.SOUL_SOIL_ART.get());
                        output.accept(ModBlocks.PACKED_SOUL_SOIL_STAIRS.get());
                        output.accept(ModBlocks.SOUL_SOIL_BRICKS_WITH_FACES_STAIRS.get());
                        output.accept(ModBlocks.SOUL_SOIL_BRICKS_NO_FACES_STAIRS.get());
                        output.accept(ModBlocks.SOUL_SOIL_BRICKS_NO_FACES_SLAB.get());
                        output.accept(ModBlocks.PACKED_SOUL_SOIL_SLAB.get());
                        output.accept(ModBlocks.SOUL_SOIL_BRICKS_WITH_FACES_SLAB.get());
                        output.accept(ModBlocks.SOUL_SOIL_BRICKS_NO_FACES_WALL.get());
                        output.accept(ModBlocks.SOUL_SOIL_BRICKS_WITH_FACES_WALL.get());
                        output.accept(ModBlocks.PACKED_SOUL_SOIL_WALL.get());
                        output.accept(ModBlocks.IMMORTAL_SPONGE.get());
                        // item
                        output.accept(ModItems.THE_DISTORTER.get());

                        // These fruit and flower variants sit in the nether tab, apart from the
                        // plain prickly pear items in the first tab.
                        output.accept(ModItems.CYAN_PRICKLY_PEAR_FRUIT.get());
                        output.accept(ModItems.BROWN_PRICKLY_PEAR_FLOWER.get());

                        // The terracotta group lists colour-pair variants in a fixed hand-written
                        // order; a new variant only shows up if it is added to this list.
                        output.accept(ModBlocks.BLACK_WHITE_TERRACOTTA.get());
                        output.accept(ModBlocks.RED_CYAN_TERRACOTTA.get());
                        output.accept(ModBlocks.PURPLE_LIME_TERRACOTTA.get());
                        output.accept(ModBlocks.MAGENTA_GREEN_TERRACOTTA.get());
                        output.accept(ModBlocks.PINK_BROWN_TERRACOTTA.get());
                        output.accept(ModBlocks.ORANGE_TERRACCOTA.get());
                        output.accept(ModBlocks.LIME_PURPLE_TERRACOTTA.get());
                        output.accept(ModBlocks.BROWN_PINK_TERRACOTTA.get());
                        output.accept(ModBlocks.LIGHTBLUE_ORANGE_TERRACOTTA.get());
                        output.accept(ModBlocks.LIGHT_GRAY_GRAY_TERRACOTTA.get());
                        output.accept(ModBlocks.BLUE_YELLOW_TERRACOTTA.get());
                        output.accept(ModBlocks.GREEN_MAGENTA_TERRACOTTA.get());
                        output.accept(ModBlocks.GRAY_LIGHT_GRAY_TERRACOTTA.get());
                        output.accept(ModBlocks.CYAN_RED_TERRACOTTA.get());

                        // The recoloured plants end the nether tab; entries added after
                        // BLACK_TULIP... LIGHT_BLUE_TULIP appear last.
                        output.accept(ModBlocks.GREEN_ADENIUM.get());
                        output.accept(ModBlocks.MAGENTA_CACTUS.get());
                        output.accept(ModBlocks.ORANGE_ORCHID.get());
                        output.accept(ModBlocks.CYAN_POPPY.get());
                        output.accept(ModBlocks.GREEN_ALLIUM.get());
                        output.accept(ModBlocks.BLUE_DANDELION.get());
                        output.accept(ModBlocks.BROWN_PEONY.get());
                        output.accept(ModBlocks.YELLOW_CORNFLOWER.get());
                        output.accept(ModBlocks.SOUL_TORCHFLOWER.get());
                        output.accept(ModBlocks.CYAN_ROSE_BUSH.get());
                        output.accept(ModBlocks.GREEN_LILAC.get());
                        output.accept(ModBlocks.GRAY_HOUSTONIA.get());
                        output.accept(ModBlocks.BLACK_LILY_OF_THE_VALLEY.get());
                        output.accept(ModBlocks.GRAY_OXEYE_DAISY.get());
                        output.accept(ModBlocks.RED_PITCHER_PLANT.get());
                        output.accept(ModBlocks.BLACK_TULIP.get());
                        output.accept(ModBlocks.CYAN_TULIP.get());
                        output.accept(ModBlocks.BROWN_TULIP.get());
                        output.accept(ModBlocks.LIGHT_BLUE_TULIP.get());
                    }).build());


    /**
     * Adds one entry through a guard, so one bad supplier does not stop the rest of the tab from
     * filling. A null supplier or one whose get() returns null is skipped without logging. Any
     * Exception from get() or accept is caught and logged with its message only, with no stack
     * trace, and the caller carries on with the next line. Errors that are not Exceptions are not
     * caught here.
     */
    private static void add(CreativeModeTab.Output output, Supplier<? extends ItemLike> item) {
        try {
            // The null check on item must come first; the || short-circuit keeps item.get() from
            // being called on a null reference.
            if (item == null || item.get() == null) {
                return;
            }
            // get() is called a second time here; with a RegistryObject both calls return the same
            // registered object, so the checked value is the one that is accepted.
            output.accept(item.get());
        } catch (Exception e) {
            // Only e.getMessage() is appended, so an exception with no message logs the fixed text
            // followed by "null".
            PumpedDesert2.LOGGER.error("Не удалось добавить предмет в инвентарь: " + e.getMessage());
        }
    }

    /**
     * Must be called with the mod event bus during mod construction, before registry events fire.
     * Without this call the two tab fields never resolve and both tabs are missing.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
