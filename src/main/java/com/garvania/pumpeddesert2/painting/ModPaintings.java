/*
 * Declares the mod's two painting variants through a deferred register under the pumpeddesert2
 * namespace, and attaches that register to an event bus on request.
 */
package com.garvania.pumpeddesert2.painting;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModPaintings {
    public static final DeferredRegister<PaintingVariant> PAINTINGS =
            DeferredRegister.create(Registries.PAINTING_VARIANT, "pumpeddesert2");
    /**
     * Width and height are in blocks, so this is a 2 by 2 canvas whose texture id matches its
     * registry name.
     */
    public static final RegistryObject<PaintingVariant> CREATION_SANDSTONE_GIANT = PAINTINGS.register("creationsandstonegiant",
            () -> new PaintingVariant(2, 2, ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "creationsandstonegiant")));
    public static final RegistryObject<PaintingVariant> ECLIPSE = PAINTINGS.register("eclipse",
            () -> new PaintingVariant(5, 5, ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "eclipse")));

    /**
     * Must be given the mod event bus during setup, or neither variant is ever created.
     */
    public static void register(IEventBus eventBus) {
        PAINTINGS.register(eventBus);
    }
}
