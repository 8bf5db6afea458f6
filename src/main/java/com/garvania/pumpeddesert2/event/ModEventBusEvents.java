/*
 * Registers server-relevant data for the mod's entity types: default attributes and the rules that
 * decide where natural spawns may happen. A nested class adds the client-only renderer bindings.
 * Most attribute sets come from each entity's own static factory; one is built inline here. Spawn
 * rules fall into three groups: a storm predicate on the world-surface heightmap, a shared
 * light-and-ground predicate for animals, and vanilla monster rules. All handlers are invoked by
 * Forge on the mod bus; nothing here calls them directly.
 */
package com.garvania.pumpeddesert2.event;

import com.garvania.pumpeddesert2.entity.client.DesertSnakeRenderer;
import com.garvania.pumpeddesert2.entity.client.EvilSandStormRenderer;
import com.garvania.pumpeddesert2.entity.client.FennecRenderer;
import com.garvania.pumpeddesert2.entity.client.GiantHeadRenderer;
import com.garvania.pumpeddesert2.entity.client.GoodSkeletonRenderer;
import com.garvania.pumpeddesert2.entity.client.KactusecheckRenderer;
import com.garvania.pumpeddesert2.entity.client.MummyRenderer;
import com.garvania.pumpeddesert2.entity.client.OstrichRenderer;
import com.garvania.pumpeddesert2.entity.client.RedFennecRenderer;
import com.garvania.pumpeddesert2.entity.client.RedSnakeRenderer;
import com.garvania.pumpeddesert2.entity.client.RhinocerosRenderer;
import com.garvania.pumpeddesert2.entity.client.SandStormRedRenderer;
import com.garvania.pumpeddesert2.entity.client.SandStormRenderer;
import com.garvania.pumpeddesert2.entity.client.SandstoneGiantRenderer;
import com.garvania.pumpeddesert2.entity.client.SaxaulJayRenderer;
import com.garvania.pumpeddesert2.entity.client.ScorpionRenderer;
import com.garvania.pumpeddesert2.entity.client.SecurityGuardRenderer;
import com.garvania.pumpeddesert2.entity.client.SoilSandStormRenderer;
import com.garvania.pumpeddesert2.entity.client.WesternGopherRenderer;
import com.garvania.pumpeddesert2.entity.client.WitherSkeletonGoodRenderer;
import com.garvania.pumpeddesert2.entity.custom.BikEntity;
import com.garvania.pumpeddesert2.entity.custom.DesertSnakeEntity;
import com.garvania.pumpeddesert2.entity.custom.EvilSandStormEntity;
import com.garvania.pumpeddesert2.entity.custom.FennecEntity;
import com.garvania.pumpeddesert2.entity.custom.GiantHeadEntity;
import com.garvania.pumpeddesert2.entity.custom.GobelaEntity;
import com.garvania.pumpeddesert2.entity.custom.GoodSkeletonEntity;
import com.garvania.pumpeddesert2.entity.custom.KactusecheckEntity;
import com.garvania.pumpeddesert2.entity.custom.MummyEntity;
import com.garvania.pumpeddesert2.entity.custom.OstrichEntity;
import com.garvania.pumpeddesert2.entity.custom.RedFennecEntity;
import com.garvania.pumpeddesert2.entity.custom.RedSnakeEntity;
import com.garvania.pumpeddesert2.entity.custom.RhinocerosEntity;
import com.garvania.pumpeddesert2.entity.custom.SandStormEntity;
import com.garvania.pumpeddesert2.entity.custom.SandStormRedEntity;
import com.garvania.pumpeddesert2.entity.custom.SandstoneGiantEntity;
import com.garvania.pumpeddesert2.entity.custom.SaxaulJayEntity;
import com.garvania.pumpeddesert2.entity.custom.ScorpionEntity;
import com.garvania.pumpeddesert2.entity.custom.SecurityGuardEntity;
import com.garvania.pumpeddesert2.entity.custom.SoilSandStormEntity;
import com.garvania.pumpeddesert2.entity.custom.WesternGopherEntity;
import com.garvania.pumpeddesert2.entity.custom.WitherSkeletonGood;
import com.garvania.pumpeddesert2.registry.ModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no Dist given, this subscriber loads on both client and dedicated server. That is required,
 * because attribute and spawn-placement registration must exist wherever entities are simulated.
 */
@Mod.EventBusSubscriber(modid = "pumpeddesert2", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    /**
     * Every living entity type needs an attribute supplier registered here before any instance is
     * created. A type left out fails when the game first tries to build one.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each call builds the supplier at registration time. Changes to an entity's attribute
        // factory take effect only after a restart.
        event.put(ModEntities.SANDSTONE_GIANT.get(), SandstoneGiantEntity.createAttributes().build());
        event.put(ModEntities.SAND_STORM.get(), SandStormEntity.createAttributes().build());
        event.put(ModEntities.SAND_STORM_RED.get(), SandStormRedEntity.createAttributes().build());
        event.put(ModEntities.EVIL_SAND_STORM.get(), EvilSandStormEntity.createAttributes().build());
        event.put(ModEntities.OSTRICH.get(), OstrichEntity.createAttributes().build());
        event.put(ModEntities.FENNEC.get(), FennecEntity.createAttributes().build());
        event.put(ModEntities.SCORPION.get(), ScorpionEntity.createAttributes().build());
        event.put(ModEntities.GIANT_HEAD.get(), GiantHeadEntity.createAttributes().build());
        event.put(ModEntities.RHINOCEROS.get(), RhinocerosEntity.createAttributes().build());
        event.put(ModEntities.MUMMY.get(), MummyEntity.createAttributes().build());
        event.put(ModEntities.WESTERN_GOPHER.get(), WesternGopherEntity.createAttributes().build());
        event.put(ModEntities.SAXAUL_JAY.get(), SaxaulJayEntity.createAttributes().build());
        // Red fennec uses its own factory, createRedAttributes, rather than createAttributes. Its
        // base values can therefore differ from the plain fennec's.
        event.put(ModEntities.RED_FENNEC.get(), RedFennecEntity.createRedAttributes().build());
        event.put(ModEntities.KACTUSECHECK.get(), KactusecheckEntity.createAttributes().build());
        event.put(ModEntities.DESERT_SNAKE.get(), DesertSnakeEntity.createAttributes().build());
        event.put(ModEntities.SOIL_SAND_STORM.get(), SoilSandStormEntity.createAttributes().build());
        event.put(ModEntities.BIK.get(), BikEntity.createAttributes().build());
        event.put(ModEntities.GOBELA.get(), GobelaEntity.createAttributes().build());
        event.put(ModEntities.RED_SNAKE.get(), RedSnakeEntity.createAttributes().build());
        event.put(ModEntities.GOOD_SKELETON.get(), GoodSkeletonEntity.createAttributes().build());
        // The security guard entry that follows does not call a per-entity factory. It starts from
        // createMobAttributes and adds values inline. An add for an attribute the builder already
        // holds replaces its base value; for example, FOLLOW_RANGE becomes 32. The float literals
        // widen to double, so 0.6f is stored as roughly 0.6000000238.
        event.put(ModEntities.WITHER_SKELETON_GOOD.get(), WitherSkeletonGood.createAttributes().build());
        // Register attributes for SecurityGuard
        event.put(ModEntities.SECURITY_GUARD.get(), SecurityGuardEntity.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)  // Base health
                .add(Attributes.ATTACK_DAMAGE, 10.0)  // Attack damage
                .add(Attributes.FLYING_SPEED, 0.6f)  // Hovering speed
                .add(Attributes.MOVEMENT_SPEED, 0.3f)  // Ground speed
                .add(Attributes.FOLLOW_RANGE, 32.0)  // Range to detect and follow players
                .build());


    }

    /**
     * Spawn placements tell natural spawning which heightmap to start from and which predicate
     * must pass before an entity appears. REPLACE discards any predicate already registered for
     * the type, instead of combining with it through AND or OR.
     */
    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // WORLD_SURFACE counts the top non-air block, leaves included, so storm spawns are placed
        // on top of canopies rather than beneath them. All three storm types share the same
        // canSandStormSpawn predicate, so changing it affects each of them.
        event.register(ModEntities.SAND_STORM.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, SandStormEntity::canSandStormSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        // Sand Storm Red
        event.register(ModEntities.SAND_STORM_RED.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, SandStormEntity::canSandStormSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        // Evil Sand Storm
        event.register(ModEntities.EVIL_SAND_STORM.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.WORLD_SURFACE, SandStormEntity::canSandStormSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        // Register spawn placement for animals
        registerAnimal(event, ModEntities.FENNEC.get());
        registerAnimal(event, ModEntities.OSTRICH.get());
        registerAnimal(event, ModEntities.WESTERN_GOPHER.get());
        registerAnimal(event, ModEntities.RHINOCEROS.get());
        registerAnimal(event, ModEntities.SAXAUL_JAY.get());
        registerAnimal(event, ModEntities.DESERT_SNAKE.get());
        registerAnimal(event, ModEntities.KACTUSECHECK.get());
        // Every call in this group goes through registerAnimal, so all these types share one
        // light-and-ground rule. The soil sand storm further down uses it too, unlike the other
        // storms.
        registerAnimal(event, ModEntities.RED_FENNEC.get());

        // MOTION_BLOCKING_NO_LEAVES ignores leaves, so candidate positions land on the ground
        // under trees. Monster::checkMonsterSpawnRules is the vanilla hostile check: it refuses
        // peaceful difficulty and requires darkness at the spot.
        event.register(ModEntities.MUMMY.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        // The scorpion uses the same heightmap and vanilla monster check as the mummy, so it
        // spawns only where a vanilla hostile could.
        event.register(ModEntities.SCORPION.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        // Soil Sand Storm
        registerAnimal(event, ModEntities.SOIL_SAND_STORM.get());

    }

    // Generalized method to register animal spawn placement
    private static <T extends Mob> void registerAnimal(SpawnPlacementRegisterEvent event, EntityType<T> entityType) {
        // getRawBrightness with a sky darkening of 0 takes the larger of block light and sky
        // light, ignoring time of day. Open sky at night still reads 15 and passes. A roofed spot
        // with block light 7 gives 7, and since 7 > 8 is false, it is rejected. The block below
        // must also be non-air, so floating positions fail. The generic bound matches the Mob type
        // that register expects.
        event.register(entityType, SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, spawnType, pos, random) ->
                        level.getRawBrightness(pos, 0) > 8 && !level.getBlockState(pos.below()).isAir(),
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    /**
     * A separate nested subscriber, restricted to Dist.CLIENT. A dedicated server can then load
     * the outer class without touching renderer classes, which exist only on the client.
     */
    @Mod.EventBusSubscriber(modid = "pumpeddesert2", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Each entry binds an entity type to a renderer factory. Any type that is spawned on
            // the client needs one to be drawn, and the renderer is built with the context the
            // event supplies.
            event.registerEntityRenderer(ModEntities.FENNEC.get(), FennecRenderer::new);
            event.registerEntityRenderer(ModEntities.OSTRICH.get(), OstrichRenderer::new);
            event.registerEntityRenderer(ModEntities.SCORPION.get(), ScorpionRenderer::new);
            event.registerEntityRenderer(ModEntities.SANDSTONE_GIANT.get(), SandstoneGiantRenderer::new);
            event.registerEntityRenderer(ModEntities.SAND_STORM.get(), SandStormRenderer::new);
            event.registerEntityRenderer(ModEntities.SAND_STORM_RED.get(), SandStormRedRenderer::new);
            event.registerEntityRenderer(ModEntities.EVIL_SAND_STORM.get(), EvilSandStormRenderer::new);
            event.registerEntityRenderer(ModEntities.GIANT_HEAD.get(), GiantHeadRenderer::new);
            event.registerEntityRenderer(ModEntities.MUMMY.get(), MummyRenderer::new);
            event.registerEntityRenderer(ModEntities.SECURITY_GUARD.get(), SecurityGuardRenderer::new);
            event.registerEntityRenderer(ModEntities.WESTERN_GOPHER.get(), WesternGopherRenderer::new);
            event.registerEntityRenderer(ModEntities.DESERT_SNAKE.get(), DesertSnakeRenderer::new);
            event.registerEntityRenderer(ModEntities.RED_FENNEC.get(), RedFennecRenderer::new);
            event.registerEntityRenderer(ModEntities.RED_SNAKE.get(), RedSnakeRenderer::new);
            event.registerEntityRenderer(ModEntities.KACTUSECHECK.get(), KactusecheckRenderer::new);
            event.registerEntityRenderer(ModEntities.SAXAUL_JAY.get(), SaxaulJayRenderer::new);
            event.registerEntityRenderer(ModEntities.RHINOCEROS.get(), RhinocerosRenderer::new);
            event.registerEntityRenderer(ModEntities.SOIL_SAND_STORM.get(), SoilSandStormRenderer::new);
            event.registerEntityRenderer(ModEntities.GOOD_SKELETON.get(), GoodSkeletonRenderer::new);
            event.registerEntityRenderer(ModEntities.WITHER_SKELETON_GOOD.get(), WitherSkeletonGoodRenderer::new);
        }

    }
}
