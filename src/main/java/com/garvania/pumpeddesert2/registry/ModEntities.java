/*
 * Declares every custom entity type of the mod through a Forge deferred register under the
 * "pumpeddesert2" namespace. Each static field hands the register a supplier that builds an
 * EntityType from a constructor reference, a spawn category and a hitbox size. A few entries also
 * set tracking range, update interval or fire immunity. Loading the class only queues these
 * suppliers. The types are created once register(IEventBus) has attached the register to the mod
 * bus and the registry event fires, and only after that can each RegistryObject be resolved.
 */
package com.garvania.pumpeddesert2.registry;

import com.garvania.pumpeddesert2.entity.custom.BikEntity;
import com.garvania.pumpeddesert2.entity.custom.DesertSnakeEntity;
import com.garvania.pumpeddesert2.entity.custom.EvilSandStormEntity;
import com.garvania.pumpeddesert2.entity.custom.FennecEntity;
import com.garvania.pumpeddesert2.entity.custom.GiantHeadEntity;
import com.garvania.pumpeddesert2.entity.custom.GobelaEntity;
import com.garvania.pumpeddesert2.entity.custom.GoodSkeletonEntity;
import com.garvania.pumpeddesert2.entity.custom.KactusecheckEntity;
import com.garvania.pumpeddesert2.entity.custom.ModBoatEntity;
import com.garvania.pumpeddesert2.entity.custom.ModChestBoatEntity;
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
import com.garvania.pumpeddesert2.entity.custom.TumbleweedEntity;
import com.garvania.pumpeddesert2.entity.custom.WesternGopherEntity;
import com.garvania.pumpeddesert2.entity.custom.WitherSkeletonGood;
import com.garvania.pumpeddesert2.entity.projectile.SandChargeEntity;
import com.garvania.pumpeddesert2.entity.projectile.ScorpionProjectile;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registration entries and the hook that connects them to the event bus.
 */
public class ModEntities {
    /**
     * Deferred register for the vanilla entity-type registry; its entries stay pending until the
     * bus registration in register runs, and calling get on any field before then fails.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "pumpeddesert2");

    /**
     * Each entry passes the same string to register and to build; sized takes width then height in
     * blocks, so this box is 0.6 across on both horizontal axes and 0.8 tall, and CREATURE counts
     * it against the passive spawn cap.
     */
    public static final RegistryObject<EntityType<FennecEntity>> FENNEC =
            ENTITIES.register("fennec", () -> EntityType.Builder.of(FennecEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 0.8f)
                    .build("fennec"));

    /**
     * Same category and hitbox as FENNEC, so the two entries differ only by constructor and name.
     */
    public static final RegistryObject<EntityType<RedFennecEntity>> RED_FENNEC =
            ENTITIES.register("red_fennec", () -> EntityType.Builder.of(RedFennecEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 0.8f)
                    .build("red_fennec"));

    /**
     * A tall, narrow box, 1.2 blocks wide and 2.4 high.
     */
    public static final RegistryObject<EntityType<OstrichEntity>> OSTRICH =
            ENTITIES.register("ostrich", () -> EntityType.Builder.of(OstrichEntity::new, MobCategory.CREATURE)
                    .sized(1.2f, 2.4f)
                    .build("ostrich"));

    /**
     * Smallest creature box in this register, a 0.5 block cube.
     */
    public static final RegistryObject<EntityType<SaxaulJayEntity>> SAXAUL_JAY =
            ENTITIES.register("saxaul_jay", () -> EntityType.Builder.of(SaxaulJayEntity::new, MobCategory.CREATURE)
                    .sized(0.5f, 0.5f)
                    .build("saxaul_jay"));

    /**
     * MISC keeps it out of the creature and monster spawn caps, unlike the mobs around it.
     */
    public static final RegistryObject<EntityType<TumbleweedEntity>> TUMBLEWEED_ENTITY =
            ENTITIES.register("tumbleweed_entity", () -> EntityType.Builder.of(TumbleweedEntity::new, MobCategory.MISC)
                    .sized(0.8f, 0.8f)
                    .build("tumbleweed_entity"));

    /**
     * A width larger than the height gives a low, flat box, 0.8 across and 0.4 high.
     */
    public static final RegistryObject<EntityType<DesertSnakeEntity>> DESERT_SNAKE =
            ENTITIES.register("desert_snake", () -> EntityType.Builder.of(DesertSnakeEntity::new, MobCategory.CREATURE)
                    .sized(0.8f, 0.4f)
                    .build("desert_snake"));

    /**
     * Shares the 0.4 height of DESERT_SNAKE but is narrower at 0.5.
     */
    public static final RegistryObject<EntityType<RedSnakeEntity>> RED_SNAKE =
            ENTITIES.register("red_snake", () -> EntityType.Builder.of(RedSnakeEntity::new, MobCategory.CREATURE)
                    .sized(0.5f, 0.4f)
                    .build("red_snake"));

    public static final RegistryObject<EntityType<RhinocerosEntity>> RHINOCEROS =
            ENTITIES.register("rhinoceros", () -> EntityType.Builder.of(RhinocerosEntity::new, MobCategory.CREATURE)
                    .sized(1.6f, 1.8f)
                    .build("rhinoceros"));

    /**
     * Uses the same 0.6 by 0.8 box as the two fennec entries.
     */
    public static final RegistryObject<EntityType<KactusecheckEntity>> KACTUSECHECK =
            ENTITIES.register("kactusecheck", () -> EntityType.Builder.of(KactusecheckEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 0.8f)
                    .build("kactusecheck"));

    /**
     * Registered as CREATURE rather than MONSTER, so it counts against the passive spawn cap.
     */
    public static final RegistryObject<EntityType<SecurityGuardEntity>> SECURITY_GUARD =
            ENTITIES.register("security_guard", () -> EntityType.Builder.of(SecurityGuardEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 1.5f)
                    .build("security_guard"));

    public static final RegistryObject<EntityType<WesternGopherEntity>> WESTERN_GOPHER =
            ENTITIES.register("western_gopher", () -> EntityType.Builder.of(WesternGopherEntity::new, MobCategory.CREATURE)
                    .sized(0.8f, 0.6f)
                    .build("western_gopher"));

    /**
     * First MONSTER entry; the entries through MUMMY share this hostile category.
     */
    public static final RegistryObject<EntityType<ScorpionEntity>> SCORPION =
            ENTITIES.register("scorpion", () -> EntityType.Builder.of(ScorpionEntity::new, MobCategory.MONSTER)
                    .sized(1.0f, 0.6f)
                    .build("scorpion"));

    /**
     * Largest box in this register, 3 blocks wide and 6 tall, so the entity occupies a 3 by 3 by 6
     * space.
     */
    public static final RegistryObject<EntityType<SandstoneGiantEntity>> SANDSTONE_GIANT =
            ENTITIES.register("sandstone_giant", () -> EntityType.Builder.of(SandstoneGiantEntity::new, MobCategory.MONSTER)
                    .sized(3.0f, 6.0f)
                    .build("sandstone_giant"));

    /**
     * This and the next two storm entries all use a 1 block cube, while SOIL_SAND_STORM further
     * down is 0.8 by 2.0.
     */
    public static final RegistryObject<EntityType<SandStormEntity>> SAND_STORM =
            ENTITIES.register("sand_storm", () -> EntityType.Builder.of(SandStormEntity::new, MobCategory.MONSTER)
                    .sized(1.0f, 1.0f)
                    .build("sand_storm"));

    public static final RegistryObject<EntityType<SandStormRedEntity>> SAND_STORM_RED =
            ENTITIES.register("sand_storm_red", () -> EntityType.Builder.of(SandStormRedEntity::new, MobCategory.MONSTER)
                    .sized(1.0f, 1.0f)
                    .build("sand_storm_red"));

    public static final RegistryObject<EntityType<EvilSandStormEntity>> EVIL_SAND_STORM =
            ENTITIES.register("evil_sand_storm", () -> EntityType.Builder.of(EvilSandStormEntity::new, MobCategory.MONSTER)
                    .sized(1.0f, 1.0f)
                    .build("evil_sand_storm"));

    /**
     * 0.6 by 1.95 matches the vanilla zombie and skeleton hitbox.
     */
    public static final RegistryObject<EntityType<MummyEntity>> MUMMY =
            ENTITIES.register("mummy", () -> EntityType.Builder.of(MummyEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build("mummy"));

    /**
     * The explicit type argument fixes the builder's generic type so the built type matches the
     * field; the tracking range is in chunks, so clients within 4 chunks receive it, and an update
     * interval of 10 sends position updates every 10 ticks.
     */
    public static final RegistryObject<EntityType<SandChargeEntity>> SAND_CHARGE =
            ENTITIES.register("sand_charge", () -> EntityType.Builder.<SandChargeEntity>of(SandChargeEntity::new, MobCategory.MISC)
                    .sized(0.5F, 0.5F)
                    .clientTrackingRange(4)
                    .updateInterval(10)
                    .build("sand_charge"));

    /**
     * Same 0.5 box as SAND_CHARGE, but tracking range and update interval are left at the builder
     * defaults.
     */
    public static final RegistryObject<EntityType<ScorpionProjectile>> SCORPION_PROJECTILE =
            ENTITIES.register("scorpion_projectile", () -> EntityType.Builder.<ScorpionProjectile>of(ScorpionProjectile::new, MobCategory.MISC)
                    .sized(0.5F, 0.5F)
                    .build("scorpion_projectile"));

    /**
     * MISC like the projectiles, with a 1.5 block cube.
     */
    public static final RegistryObject<EntityType<GiantHeadEntity>> GIANT_HEAD =
            ENTITIES.register("giant_head", () -> EntityType.Builder.<GiantHeadEntity>of(GiantHeadEntity::new, MobCategory.MISC)
                    .sized(1.5F, 1.5F)
                    .build("giant_head"));

    /**
     * DEAD_BOAT and PALM_BOAT both use ModBoatEntity::new and the same 1.375 by 0.5625 box, so in
     * this register they differ only in registry name.
     */
    public static final RegistryObject<EntityType<ModBoatEntity>> DEAD_BOAT =
            ENTITIES.register("dead_boat", () -> EntityType.Builder.<ModBoatEntity>of(ModBoatEntity::new, MobCategory.MISC)
                    .sized(1.375F, 0.5625F).build("dead_boat"));

    /**
     * The chest variant uses ModChestBoatEntity with the same box as the plain boat.
     */
    public static final RegistryObject<EntityType<ModChestBoatEntity>> DEAD_CHEST_BOAT =
            ENTITIES.register("dead_chest_boat", () -> EntityType.Builder.<ModChestBoatEntity>of(ModChestBoatEntity::new, MobCategory.MISC)
                    .sized(1.375F, 0.5625F).build("dead_chest_boat"));

    /**
     * Same class and box as DEAD_BOAT under another name.
     */
    public static final RegistryObject<EntityType<ModBoatEntity>> PALM_BOAT =
            ENTITIES.register("palm_boat", () -> EntityType.Builder.<ModBoatEntity>of(ModBoatEntity::new, MobCategory.MISC)
                    .sized(1.375F, 0.5625F).build("palm_boat"));

    /**
     * Same class and box as DEAD_CHEST_BOAT under another name.
     */
    public static final RegistryObject<EntityType<ModChestBoatEntity>> PALM_CHEST_BOAT =
            ENTITIES.register("palm_chest_boat", () -> EntityType.Builder.<ModChestBoatEntity>of(ModChestBoatEntity::new, MobCategory.MISC)
                    .sized(1.375F, 0.5625F).build("palm_chest_boat"));

    /**
     * Unlike the other storm entries, this one has a tall 0.8 by 2.0 box.
     */
    public static final RegistryObject<EntityType<SoilSandStormEntity>> SOIL_SAND_STORM =
            ENTITIES.register("soil_sand_storm", () -> EntityType.Builder.of(SoilSandStormEntity::new, MobCategory.MONSTER)
                    .sized(0.8f, 2.0f)
                    .build("soil_sand_storm"));

    /**
     * fireImmune stops fire and lava damage; a 10 chunk tracking range with updates every 3 ticks
     * gives clients a wider and more frequent view than SAND_CHARGE gets.
     */
    public static final RegistryObject<EntityType<BikEntity>> BIK =
            ENTITIES.register("bik", () -> EntityType.Builder.of(BikEntity::new, MobCategory.CREATURE)
            .sized(1.2f, 2.5f)
            .fireImmune()
            .clientTrackingRange(10)
            .updateInterval(3)
            .build("bik"));

    /**
     * Second largest box after SANDSTONE_GIANT, at 2.5 by 4.
     */
    public static final RegistryObject<EntityType<GobelaEntity>> GOBELA =
            ENTITIES.register("gobela", () -> EntityType.Builder.of(GobelaEntity::new, MobCategory.CREATURE)
                    .sized(2.5f, 4.0f)
                    .build("gobela"));

    /**
     * Same fire immunity and 3 tick interval as BIK, but with an 8 chunk range and a
     * skeleton-sized box; builder calls set separate fields, so their order does not matter.
     */
    public static final RegistryObject<EntityType<GoodSkeletonEntity>> GOOD_SKELETON =
            ENTITIES.register("good_skeleton", () -> EntityType.Builder.of(GoodSkeletonEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 1.95f)
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .fireImmune()
                    .build("good_skeleton"));

    /**
     * Same settings as GOOD_SKELETON with a 0.7 by 2.4 box, the vanilla wither skeleton size.
     */
    public static final RegistryObject<EntityType<WitherSkeletonGood>> WITHER_SKELETON_GOOD =
            ENTITIES.register("wither_skeleton_good", () -> EntityType.Builder.of(WitherSkeletonGood::new, MobCategory.CREATURE)
                    .sized(0.7f, 2.4f)
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .fireImmune()
                    .build("wither_skeleton_good"));

    /**
     * Must be called on the mod event bus during mod construction, before the registration events
     * fire; otherwise no entity here is created and every RegistryObject stays unresolved.
     */
    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
