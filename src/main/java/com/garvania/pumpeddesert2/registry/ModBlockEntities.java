/*
 * Registers five block entity types through one deferred register: two sign kinds, two vault kinds
 * and a trial spawner. Each type is tied to the blocks allowed to host it. The suppliers run only
 * after register attaches the register and the registry event fires. Because every ModBlocks
 * lookup happens inside a supplier, those blocks must already exist by that point.
 */
package com.garvania.pumpeddesert2.registry;

import com.garvania.pumpeddesert2.block.entity.DesertVaultBlockEntity;
import com.garvania.pumpeddesert2.block.entity.MummyChamberVaultBlockEntity;
import com.garvania.pumpeddesert2.block.entity.MummyTrialSpawnerBlockEntity;
import com.garvania.pumpeddesert2.block.entity.custom.ModHangingSignBlockEntity;
import com.garvania.pumpeddesert2.block.entity.custom.ModSignBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "pumpeddesert2");

    /**
     * The factory reads MOD_SIGN.get() inside the lambda instead of capturing it. This works
     * because block entities are only built after the entry is populated. Standing and wall signs
     * of both wood kinds share this one type.
     */
    public static final RegistryObject<BlockEntityType<ModSignBlockEntity>> MOD_SIGN =
            BLOCK_ENTITIES.register("mod_sign",
                    () -> BlockEntityType.Builder.of((pos, state) -> new ModSignBlockEntity(ModBlockEntities.MOD_SIGN.get(), pos, state),
                            ModBlocks.DEAD_SIGN.get(),
                            ModBlocks.DEAD_WALL_SIGN.get(),
                            ModBlocks.PALM_SIGN.get(),
                            ModBlocks.PALM_WALL_SIGN.get()
                    ).build(null));

    /**
     * Uses the same pattern for hanging and wall-hanging signs of both wood kinds.
     */
    public static final RegistryObject<BlockEntityType<ModHangingSignBlockEntity>> MOD_HANGING_SIGN =
            BLOCK_ENTITIES.register("mod_hanging_sign",
                    () -> BlockEntityType.Builder.of((pos, state) -> new ModHangingSignBlockEntity(ModBlockEntities.MOD_HANGING_SIGN.get(), pos, state),
                            ModBlocks.DEAD_HANGING_SIGN.get(),
                            ModBlocks.DEAD_WALL_HANGING_SIGN.get(),
                            ModBlocks.PALM_HANGING_SIGN.get(),
                            ModBlocks.PALM_WALL_HANGING_SIGN.get()
                    ).build(null));

    /**
     * Each vault and spawner type accepts only its single block. The constructor reference matches
     * the builder's (pos, state) factory, and build(null) supplies no data-fixer type.
     */
    public static final RegistryObject<BlockEntityType<DesertVaultBlockEntity>> DESERT_VAULT =
            BLOCK_ENTITIES.register("desert_vault",
                    () -> BlockEntityType.Builder.of(DesertVaultBlockEntity::new,
                            ModBlocks.DESERT_VAULT.get()).build(null));

    public static final RegistryObject<BlockEntityType<MummyChamberVaultBlockEntity>> MUMMY_CHAMBER_VAULT =
            BLOCK_ENTITIES.register("mummy_chamber_vault",
                    () -> BlockEntityType.Builder.of(MummyChamberVaultBlockEntity::new,
                            ModBlocks.MUMMY_CHAMBER_VAULT.get()).build(null));

    public static final RegistryObject<BlockEntityType<MummyTrialSpawnerBlockEntity>> MUMMY_TRIAL_SPAWNER =
            BLOCK_ENTITIES.register("mummy_trial_spawner",
                    () -> BlockEntityType.Builder.of(MummyTrialSpawnerBlockEntity::new,
                            ModBlocks.MUMMY_TRIAL_SPAWNER.get()).build(null));

    /**
     * Until this runs, every RegistryObject here stays unresolved and calling get() on it fails.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
