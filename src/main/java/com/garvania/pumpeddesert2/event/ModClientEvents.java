/*
 * Wires the mod's blocks and entities into client-side rendering during Forge's client start-up
 * events. Client setup gives some blocks a non-solid render layer so their transparent pixels draw
 * correctly. Layer registration adds baked model layers for two model classes. Renderer
 * registration maps each entity and block entity type to the factory that builds its renderer. All
 * three are static handlers that Forge calls; none of them are called from inside this code.
 */
package com.garvania.pumpeddesert2.event;

import com.garvania.pumpeddesert2.client.model.sand_charge;
import com.garvania.pumpeddesert2.client.renderer.DesertVaultRenderer;
import com.garvania.pumpeddesert2.client.renderer.MummyChamberVaultRenderer;
import com.garvania.pumpeddesert2.client.renderer.MummySpawnerRenderer;
import com.garvania.pumpeddesert2.client.renderer.SandChargeRenderer;
import com.garvania.pumpeddesert2.entity.client.BikRenderer;
import com.garvania.pumpeddesert2.entity.client.EvilSandStormRenderer;
import com.garvania.pumpeddesert2.entity.client.FennecRenderer;
import com.garvania.pumpeddesert2.entity.client.GobelaRenderer;
import com.garvania.pumpeddesert2.entity.client.GoodSkeletonRenderer;
import com.garvania.pumpeddesert2.entity.client.KactusecheckRenderer;
import com.garvania.pumpeddesert2.entity.client.ModBoatRenderer;
import com.garvania.pumpeddesert2.entity.client.OstrichRenderer;
import com.garvania.pumpeddesert2.entity.client.RhinocerosRenderer;
import com.garvania.pumpeddesert2.entity.client.SandStormRedRenderer;
import com.garvania.pumpeddesert2.entity.client.SandStormRenderer;
import com.garvania.pumpeddesert2.entity.client.SandstoneGiantRenderer;
import com.garvania.pumpeddesert2.entity.client.ScorpionProjectileRenderer;
import com.garvania.pumpeddesert2.entity.client.SoilSandStormRenderer;
import com.garvania.pumpeddesert2.entity.client.TumbleweedRenderer;
import com.garvania.pumpeddesert2.entity.client.WitherSkeletonGoodRenderer;
import com.garvania.pumpeddesert2.entity.client.scorpion_poison;
import com.garvania.pumpeddesert2.registry.ModBlockEntities;
import com.garvania.pumpeddesert2.registry.ModBlocks;
import com.garvania.pumpeddesert2.registry.ModEntities;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "pumpeddesert2", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Client setup handlers may run in parallel with other mods' handlers, and the
        // render-layer map in ItemBlockRenderTypes is not safe for concurrent writes. enqueueWork
        // defers the body to the main thread once the parallel phase has finished.
        event.enqueueWork(() -> {
            // Cutout drops fully transparent texels but never blends, which suits leaves, doors
            // and trapdoors whose textures have holes. Under the default solid layer those holes
            // would render opaque.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PALM_LEAVES.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PALM_DOOR.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PALM_TRAPDOOR.get(), RenderType.cutout());

            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GOBELA_SKULL.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GREEN_ADENIUM.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.RED_PITCHER_PLANT.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BLACK_TULIP.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CYAN_TULIP.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BROWN_TULIP.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LIGHT_BLUE_TULIP.get(), RenderType.cutout());
            // Translucent blends partially transparent pixels with what lies behind them, at a
            // higher sorting cost than cutout. That is why only these two vault blocks get it, not
            // the plants.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.DESERT_VAULT.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.MUMMY_CHAMBER_VAULT.get(), RenderType.translucent());
        });
    }


    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each LAYER_LOCATION keys a layer definition supplier. A renderer that asks its context
        // to bake the same location receives the model built from that definition. A location used
        // by a renderer but missing here has nothing to bake when models reload.
        event.registerLayerDefinition(scorpion_poison.LAYER_LOCATION, scorpion_poison::createBodyLayer);
        event.registerLayerDefinition(sand_charge.LAYER_LOCATION, sand_charge::createBodyLayer);

    }
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each .get() reads a deferred registry entry. The entry must already be filled, which is
        // the case by the time renderer registration fires, because it comes after registries are
        // populated.
        event.registerEntityRenderer(ModEntities.SANDSTONE_GIANT.get(), SandstoneGiantRenderer::new);
        event.registerEntityRenderer(ModEntities.FENNEC.get(), FennecRenderer::new);
        event.registerEntityRenderer(ModEntities.OSTRICH.get(), OstrichRenderer::new);
        event.registerEntityRenderer(ModEntities.RHINOCEROS.get(), RhinocerosRenderer::new);
        event.registerEntityRenderer(ModEntities.KACTUSECHECK.get(), KactusecheckRenderer::new);
        // A constructor reference cannot fit here because ModBoatRenderer takes extra arguments
        // beyond the context. The lambda fixes them per type: true only for the two chest-boat
        // types, plus a namespace and a wood name ("palm" or "dead").
        event.registerEntityRenderer(ModEntities.PALM_BOAT.get(), context -> new ModBoatRenderer(context, false, "pumpeddesert2", "palm"));
        event.registerEntityRenderer(ModEntities.PALM_CHEST_BOAT.get(), context -> new ModBoatRenderer(context, true, "pumpeddesert2", "palm"));
        event.registerEntityRenderer(ModEntities.DEAD_BOAT.get(), context -> new ModBoatRenderer(context, false, "pumpeddesert2", "dead"));
        event.registerEntityRenderer(ModEntities.DEAD_CHEST_BOAT.get(), context -> new ModBoatRenderer(context, true, "pumpeddesert2", "dead"));
        event.registerEntityRenderer(ModEntities.TUMBLEWEED_ENTITY.get(), TumbleweedRenderer::new);
        event.registerEntityRenderer(ModEntities.SAND_CHARGE.get(), SandChargeRenderer::new);
        event.registerEntityRenderer(ModEntities.SAND_STORM_RED.get(), SandStormRedRenderer::new);
        event.registerEntityRenderer(ModEntities.EVIL_SAND_STORM.get(), EvilSandStormRenderer::new);
        event.registerEntityRenderer(ModEntities.SAND_STORM.get(), SandStormRenderer::new);
        event.registerEntityRenderer(ModEntities.SOIL_SAND_STORM.get(), SoilSandStormRenderer::new);
        event.registerEntityRenderer(ModEntities.GOOD_SKELETON.get(), GoodSkeletonRenderer::new);
        event.registerEntityRenderer(ModEntities.SCORPION_PROJECTILE.get(), ScorpionProjectileRenderer::new);

        // Block entity renderers
        event.registerBlockEntityRenderer(ModBlockEntities.MUMMY_CHAMBER_VAULT.get(), MummyChamberVaultRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.DESERT_VAULT.get(), DesertVaultRenderer::new);
        // The vanilla sign and hanging-sign renderers are reused unchanged for the mod's own sign
        // block entity types. No custom renderer class is needed as long as those block entities
        // behave as vanilla signs do.
        event.registerBlockEntityRenderer(ModBlockEntities.MOD_SIGN.get(), SignRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.MUMMY_TRIAL_SPAWNER.get(), MummySpawnerRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.MOD_HANGING_SIGN.get(), HangingSignRenderer::new);
        // Entity and block entity registrations are stored per type. Placing these entity entries
        // after the block entity ones therefore has the same effect as listing them with the
        // others above.
        event.registerEntityRenderer(ModEntities.BIK.get(), BikRenderer::new); // Register BikRenderer
        event.registerEntityRenderer(ModEntities.GOBELA.get(), GobelaRenderer::new);
        event.registerEntityRenderer(ModEntities.WITHER_SKELETON_GOOD.get(), WitherSkeletonGoodRenderer::new);
    }}
