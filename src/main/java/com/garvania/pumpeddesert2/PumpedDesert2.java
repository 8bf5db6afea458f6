/*
 * Mod entry point, run once when the mod loads. The constructor takes the mod event bus, attaches
 * every deferred register to it so registry entries exist before anything calls get() on them, and
 * subscribes the lifecycle handlers. Common setup adds the dead wood blocks to the fire spread
 * table. Client setup, subscribed only on the physical client, sets cutout render layers and adds
 * the two wood types to the sign sheets. The creative-tab handler runs for every tab and fills
 * only this mod's tab.
 */
package com.garvania.pumpeddesert2;

import com.mojang.logging.LogUtils;
import com.mojang.serialization.MapCodec;
import com.garvania.pumpeddesert2.item.ModArmorMaterials;
import com.garvania.pumpeddesert2.painting.ModPaintings;
import com.garvania.pumpeddesert2.registry.ModBlockEntities;
import com.garvania.pumpeddesert2.registry.ModBlocks;
import com.garvania.pumpeddesert2.registry.ModCreativeTabs;
import com.garvania.pumpeddesert2.registry.ModEntities;
import com.garvania.pumpeddesert2.registry.ModItems;
import com.garvania.pumpeddesert2.registry.ModParticles;
import com.garvania.pumpeddesert2.registry.ModWoodTypes;
import com.garvania.pumpeddesert2.sound.ModSounds;
import com.garvania.pumpeddesert2.worldgen.ModBiomeModifiers;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

@Mod(PumpedDesert2.MOD_ID)
public class PumpedDesert2 {

    public static final String MOD_ID = "pumpeddesert2";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Registers loot modifier codecs under the mod's namespace; it creates nothing until
     * register(bus) is called in the constructor.
     */
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS = DeferredRegister.create( ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "pumpeddesert2");

    public PumpedDesert2() {
        // Registries and lifecycle events such as setup and creative-tab building are dispatched
        // on this mod bus, not the global Forge bus.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register deferred registers
        ModArmorMaterials.register(bus);
        // Each call hands a DeferredRegister to the bus, so its entries are created when the
        // registry events fire; this has to happen during construction, before those events.
        ModSounds.register(bus);
        ModBlocks.register(bus);
        ModBlockEntities.register(bus);
        ModItems.register(bus);
        ModEntities.register(bus);
        ModParticles.register(bus);
        ModCreativeTabs.register(bus);
        LOOT_MODIFIER_SERIALIZERS.register(bus);
        ModPaintings.register(bus);
        ModBiomeModifiers.register(bus);

        // Register event listeners
        bus.addListener(this::commonSetup);
        bus.addListener(this::addCreative);

        // Client-only setup
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // Client setup touches rendering classes that exist only on the client, so a dedicated
            // server never subscribes it.
            bus.addListener(this::clientSetup);
        }
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The event fires once per creative tab, so items are added only when the tab key matches.
        // == works because ResourceKey instances are interned, so equal keys are the same object.
        if (event.getTabKey() == ModCreativeTabs.PUMPED_DESERT_TAB.getKey()) {
            // Add single items here
            event.accept(ModItems.SCUTE.get());
            // Add all armor pieces
            event.accept(ModItems.GOPHER_HELMET.get());
            event.accept(ModItems.GOPHER_CHESTPLATE.get());
            event.accept(ModItems.GOPHER_LEGGINGS.get());
            event.accept(ModItems.GOPHER_BOOTS.get());
            event.accept(ModBlocks.TUMBLEWEED.get());
            event.accept(ModBlocks.DATA_PALM.get());
        }
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Setup handlers of different mods run in parallel; enqueueWork defers the edits to the
        // shared fire table to the main thread.
        event.enqueueWork(() -> {
            // Make the dead wood blocks flammable
            if (Blocks.FIRE instanceof FireBlock fb) {
                // The first number is how readily fire spreads to the block and the second how
                // readily it burns away, so logs and wood (5, 5) last longer in fire than the
                // plank-based blocks (5, 20).
                fb.setFlammable(ModBlocks.DEAD_LOG.get(), 5, 5);
                fb.setFlammable(ModBlocks.DEAD_WOOD.get(), 5, 5);
                fb.setFlammable(ModBlocks.STRIPPED_DEAD_LOG.get(), 5, 5);
                fb.setFlammable(ModBlocks.STRIPPED_DEAD_WOOD.get(), 5, 5);
                fb.setFlammable(ModBlocks.DEAD_PLANKS.get(), 5, 20);
                fb.setFlammable(ModBlocks.DEAD_STAIRS.get(), 5, 20);
                fb.setFlammable(ModBlocks.DEAD_SLAB.get(), 5, 20);
                fb.setFlammable(ModBlocks.DEAD_FENCE.get(), 5, 20);
                fb.setFlammable(ModBlocks.DEAD_FENCE_GATE.get(), 5, 20);
            }
        });
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // Deferred to the main thread like common setup. Cutout drops fully transparent texels of
        // the tumbleweed and spinifex models, and addWoodType registers the sign materials for the
        // DEAD and PALM wood types.
        event.enqueueWork(() -> {
            // Render layers
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.TUMBLEWEED.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.RED_SPINIFEX.get(), RenderType.cutout());

            // Register custom wood types
            Sheets.addWoodType(ModWoodTypes.DEAD);
            Sheets.addWoodType(ModWoodTypes.PALM);
        });
    }
}
