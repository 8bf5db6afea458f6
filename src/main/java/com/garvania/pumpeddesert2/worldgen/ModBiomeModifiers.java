/*
 * Holds the mod's deferred register for biome modifier codecs in the "pumpeddesert2" namespace.
 * register(eventBus) attaches it to the mod event bus, so any codec added to it gets registered.
 */
package com.garvania.pumpeddesert2.worldgen;

import com.mojang.serialization.MapCodec;

import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    public static final DeferredRegister<MapCodec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "pumpeddesert2");

    public static void register(IEventBus eventBus) {
        BIOME_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
