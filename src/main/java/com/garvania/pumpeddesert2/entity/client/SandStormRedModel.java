/*
 * Gives the separate red storm entity class the same geometry and animation as the plain storm,
 * with the red storm texture fixed for every instance.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.SandStormRedEntity;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.model.GeoModel;

public class SandStormRedModel extends GeoModel<SandStormRedEntity> {

    @NotNull
    @Override
    public ResourceLocation getModelResource(SandStormRedEntity animatable) {
        // Shared with SandStormModel, so changing the sand_storm geometry bones or animation names
        // affects both storm kinds.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/sand_storm.geo.json");
    }

    @NotNull
    @Override
    public ResourceLocation getTextureResource(SandStormRedEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/red_sand_storm.png");
    }

    @NotNull
    @Override
    public ResourceLocation getAnimationResource(SandStormRedEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/sand_storm.animation.json");
    }
}
