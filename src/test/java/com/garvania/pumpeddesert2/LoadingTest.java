/*
 * Checks what the mod sets up while loading. It covers every deferred-register entry resolving,
 * fire odds from common setup, render layers and sign materials from client setup, mob attributes,
 * spawn rules, renderers and creative tab contents. Sandbox's mod() returns the loader, whose
 * setup flags and mod event bus are read. The spawn test changes one level's light, weather,
 * difficulty and ground block step by step, so each check depends on the steps before it.
 */
package com.garvania.pumpeddesert2;

import static com.garvania.pumpeddesert2.Sandbox.*;
import static org.junit.jupiter.api.Assertions.*;

import com.garvania.pumpeddesert2.client.model.sand_charge;
import com.garvania.pumpeddesert2.entity.client.scorpion_poison;
import com.garvania.pumpeddesert2.painting.ModPaintings;
import com.garvania.pumpeddesert2.registry.*;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void registrationResolvesEveryRegisterInTheHostsOrder() {
        mod();
        // Every entry of each listed register must have resolved to a value.
        for (DeferredRegister<?> r : List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModBlockEntities.BLOCK_ENTITIES, ModEntities.ENTITIES,
                com.garvania.pumpeddesert2.sound.ModSounds.SOUND_EVENTS, ModParticles.PARTICLES, ModCreativeTabs.CREATIVE_MODE_TABS,
                com.garvania.pumpeddesert2.item.ModArmorMaterials.ARMOR_MATERIALS, ModPaintings.PAINTINGS))
            for (RegistryObject<?> o : r.getEntries()) assertTrue(o.isPresent(), o.toString());
        assertEquals(5, ModPaintings.ECLIPSE.get().width());
        // items, block entities read the blocks registered before them; getItem finds block items by name
        assertSame(ModBlocks.QUICKSAND.get(), ((BlockItem) ModBlocks.QUICKSAND_ITEM.get()).getBlock());
        assertSame(ModBlocks.COW_SKULL.get().asItem(), ModBlocks.COW_SKULL_ITEM.get());
        assertSame(ModBlocks.CRACKED_SANDSTONE_COLUMN.get().asItem(), ModBlocks.CRACKED_SANDSTONE_COLUMN_ITEM.get());
        // The quick soulsand item is one object reachable from both ModItems and ModBlocks.
        assertSame(ModItems.QUICK_SOULSAND_ITEM.get(), ModBlocks.QUICK_SOULSAND_ITEM.get());
        // The vault's block entity type must accept the vault block's default state.
        assertTrue(ModBlockEntities.DESERT_VAULT.get().isValid(ModBlocks.DESERT_VAULT.get().defaultBlockState()));
    }

    @Test
    void commonSetupMakesTheDeadWoodFlammable() {
        assertTrue(mod().commonSetupDone);
        FireBlock fire = (FireBlock) Blocks.FIRE;
        // Logs and wood catch at 5 and burn at 5.
        for (Supplier<Block> b : List.<Supplier<Block>>of(ModBlocks.DEAD_LOG, ModBlocks.DEAD_WOOD, ModBlocks.STRIPPED_DEAD_LOG, ModBlocks.STRIPPED_DEAD_WOOD)) {
            assertEquals(5, fire.getIgniteOdds(b.get().defaultBlockState()));
            assertEquals(5, fire.getBurnOdds(b.get().defaultBlockState()));
        }
        // Planks, stairs, slabs, fences and gates catch at 5 but burn faster at 20.
        for (Supplier<? extends Block> b : List.of(ModBlocks.DEAD_PLANKS, ModBlocks.DEAD_STAIRS, ModBlocks.DEAD_SLAB, ModBlocks.DEAD_FENCE, ModBlocks.DEAD_FENCE_GATE)) {
            assertEquals(5, fire.getIgniteOdds(b.get().defaultBlockState()));
            assertEquals(20, fire.getBurnOdds(b.get().defaultBlockState()));
        }
        // Limestone must not burn.
        assertEquals(0, fire.getBurnOdds(ModBlocks.LIMESTONE.get().defaultBlockState()));
    }

    @Test
    void clientSetupSetsRenderLayersAndWoodTypes() {
        assertTrue(mod().clientSetupDone);
        // The leaves, plants, skull, door and trapdoor listed here must use the cutout layer.
        for (Supplier<Block> b : List.of(ModBlocks.TUMBLEWEED, ModBlocks.RED_SPINIFEX, ModBlocks.PALM_LEAVES, ModBlocks.PALM_DOOR, ModBlocks.PALM_TRAPDOOR,
                ModBlocks.GOBELA_SKULL, ModBlocks.GREEN_ADENIUM, ModBlocks.RED_PITCHER_PLANT, ModBlocks.BLACK_TULIP, ModBlocks.CYAN_TULIP,
                ModBlocks.BROWN_TULIP, ModBlocks.LIGHT_BLUE_TULIP))
            assertEquals(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(b.get().defaultBlockState()), b.toString());
        // Both vaults are translucent, while limestone stays solid.
        assertEquals(RenderType.translucent(), ItemBlockRenderTypes.getChunkRenderType(ModBlocks.DESERT_VAULT.get().defaultBlockState()));
        assertEquals(RenderType.translucent(), ItemBlockRenderTypes.getChunkRenderType(ModBlocks.MUMMY_CHAMBER_VAULT.get().defaultBlockState()));
        assertEquals(RenderType.solid(), ItemBlockRenderTypes.getChunkRenderType(ModBlocks.LIMESTONE.get().defaultBlockState()));
        // Sign textures must be registered under the mod's namespace for both wood types.
        assertEquals("pumpeddesert2:entity/signs/dead", Sheets.SIGN_MATERIALS.get(ModWoodTypes.DEAD).toString());
        assertEquals("pumpeddesert2:entity/signs/hanging/palm", Sheets.HANGING_SIGN_MATERIALS.get(ModWoodTypes.PALM).toString());
    }

    @Test
    void everyMobIsCreatedWithItsAttributes() {
        ServerLevel level = level();
        int mobs = 0;
        for (RegistryObject<EntityType<?>> o : ModEntities.ENTITIES.getEntries()) {
            // Types whose instance is not a LivingEntity are skipped, and 22 must remain. Each
            // one's starting health and speed must equal the base values of its registered
            // attributes.
            if (!(o.get().create(level) instanceof LivingEntity mob)) continue;
            mobs++;
            AttributeSupplier s = DefaultAttributes.getSupplier(o.get());
            assertNotNull(s, o.toString());
            assertEquals(s.getBaseValue(Attributes.MAX_HEALTH), mob.getHealth(), 1e-6, o.toString());
            assertEquals(s.getBaseValue(Attributes.MOVEMENT_SPEED), mob.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6, o.toString());
        }
        assertEquals(22, mobs);
        LivingEntity guard = ModEntities.SECURITY_GUARD.get().create(level), giant = ModEntities.SANDSTONE_GIANT.get().create(level),
                red = ModEntities.RED_FENNEC.get().create(level);
        assertEquals(20, guard.getHealth());
        // The expected values are floats widened to double, so 0.3f matches a float constant
        // within 1e-6, which 0.3 would not.
        assertEquals(0.3f, guard.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
        assertEquals(0.6f, guard.getAttributeValue(Attributes.FLYING_SPEED), 1e-6);
        assertEquals(200, giant.getMaxHealth());
        assertEquals(0.2, giant.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        // the red fennec's own values replace the fennec's
        assertEquals(16, red.getMaxHealth());
        assertEquals(0.38, red.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
    }

    @Test
    void spawnPlacementsDecideAsWritten() {
        ServerLevel l = level();
        l.setBlockAndUpdate(P.below(), Blocks.SAND.defaultBlockState());
        List<EntityType<?>> storms = List.of(ModEntities.SAND_STORM.get(), ModEntities.SAND_STORM_RED.get(), ModEntities.EVIL_SAND_STORM.get()),
                animals = List.of(ModEntities.FENNEC.get(), ModEntities.OSTRICH.get(), ModEntities.WESTERN_GOPHER.get(), ModEntities.RHINOCEROS.get(),
                        ModEntities.SAXAUL_JAY.get(), ModEntities.DESERT_SNAKE.get(), ModEntities.KACTUSECHECK.get(), ModEntities.RED_FENNEC.get(),
                        ModEntities.SOIL_SAND_STORM.get()),
                monsters = List.of(ModEntities.MUMMY.get(), ModEntities.SCORPION.get());
        // The checks run in order against one level, so each line depends on the light, weather,
        // difficulty and ground set above it.
        l.brightness = 9; // light over 8: animals, not monsters; no storm without thunder
        spawns(l, animals, MobSpawnType.NATURAL, true);
        spawns(l, monsters, MobSpawnType.NATURAL, false);
        spawns(l, storms, MobSpawnType.NATURAL, false);
        // Spawner-placed monsters pass even in this light.
        spawns(l, monsters, MobSpawnType.SPAWNER, true);
        l.setRainLevel(1);
        l.setThunderLevel(1);
        spawns(l, storms, MobSpawnType.NATURAL, false); // thundering, but too light for monsters
        // At exactly 8 the animals fail, so they need light above 8.
        l.brightness = 8;
        spawns(l, animals, MobSpawnType.NATURAL, false);
        // Dark and thundering: storms and monsters both pass.
        l.brightness = 0;
        spawns(l, storms, MobSpawnType.NATURAL, true);
        spawns(l, monsters, MobSpawnType.NATURAL, true);
        // Without thunder, storms fail while monsters still pass.
        l.setThunderLevel(0);
        spawns(l, storms, MobSpawnType.NATURAL, false);
        spawns(l, monsters, MobSpawnType.NATURAL, true);
        // Peaceful blocks monsters, and below it blocks storms even during thunder.
        l.difficulty = Difficulty.PEACEFUL;
        spawns(l, monsters, MobSpawnType.NATURAL, false);
        l.setThunderLevel(1);
        spawns(l, storms, MobSpawnType.NATURAL, false);
        l.difficulty = Difficulty.NORMAL;
        l.brightness = 15;
        // With air instead of sand underneath, nothing passes, whether the light is bright or
        // dark.
        l.setBlockAndUpdate(P.below(), Blocks.AIR.defaultBlockState());
        spawns(l, animals, MobSpawnType.NATURAL, false);
        l.brightness = 0;
        spawns(l, monsters, MobSpawnType.NATURAL, false);
        spawns(l, storms, MobSpawnType.NATURAL, false);
    }

    /**
     * The spot every spawn rule is checked at. The block under it is switched between sand and
     * air.
     */
    private static final BlockPos P = new BlockPos(3, 64, 3);

    /**
     * A fixed seed of 7 makes any random part of the rules repeat identically. The message names
     * the type, the spawn type and the light.
     */
    private static void spawns(ServerLevel l, List<EntityType<?>> types, MobSpawnType how, boolean expected) {
        for (EntityType<?> t : types)
            assertEquals(expected, SpawnPlacements.checkSpawnRules(t, l, how, P, RandomSource.create(7)), t + " " + how + " light " + l.brightness);
    }

    @Test
    void everyEntityAndBlockEntityTypeGetsARendererBuilt() {
        mod();
        // Every mod entity type and block entity type must get a renderer from the built maps.
        Map<EntityType<?>, EntityRenderer<?>> entities = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        for (RegistryObject<EntityType<?>> o : ModEntities.ENTITIES.getEntries()) assertNotNull(entities.get(o.get()), o.toString());
        Map<BlockEntityType<?>, BlockEntityRenderer<?>> blocks = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context());
        for (RegistryObject<BlockEntityType<?>> o : ModBlockEntities.BLOCK_ENTITIES.getEntries()) assertNotNull(blocks.get(o.get()), o.toString());
        // The model layers for the sand charge and the scorpion poison must be registered.
        Map<?, LayerDefinition> layers = Minecraft.getInstance().getEntityModels().roots;
        assertTrue(layers.containsKey(sand_charge.LAYER_LOCATION) && layers.containsKey(scorpion_poison.LAYER_LOCATION));
    }

    @Test
    void creativeTabHoldsTheItemsFoundAndAddCreativeJoinsIt() {
        StandInLoader loader = mod();
        // The tab holds 160 items with no duplicates, starting with the two sandstone columns and
        // ending with the kactusecheck egg.
        List<Item> items = ModCreativeTabs.PUMPED_DESERT_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList();
        assertEquals(160, items.size());
        assertEquals(160, new HashSet<>(items).size());
        assertEquals(ModBlocks.SANDSTONE_COLUMN_ITEM.get(), items.get(0));
        assertEquals(ModBlocks.CRACKED_SANDSTONE_COLUMN_ITEM.get(), items.get(1));
        assertEquals(ModItems.KACTUSECHECK_SPAWN_EGG.get(), items.get(159));
        assertEquals(59, ModCreativeTabs.NETHER_CONTENT_TAB.get().getDisplayItems().size());
        // addCreative fills only the Pumped Desert tab
        CreativeModeTab tab = CreativeModeTab.builder().build();
        loader.modBus.post(new BuildCreativeModeTabContentsEvent(tab, ModCreativeTabs.NETHER_CONTENT_TAB.getKey()));
        assertTrue(tab.getDisplayItems().isEmpty());
        loader.modBus.post(new BuildCreativeModeTabContentsEvent(tab, ModCreativeTabs.PUMPED_DESERT_TAB.getKey()));
        List<ItemLike> added = List.of(ModItems.SCUTE.get(), ModItems.GOPHER_HELMET.get(), ModItems.GOPHER_CHESTPLATE.get(), ModItems.GOPHER_LEGGINGS.get(),
                ModItems.GOPHER_BOOTS.get(), ModBlocks.TUMBLEWEED.get().asItem(), ModItems.DATA_PALM_ITEM.get());
        assertEquals(added, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }
}
