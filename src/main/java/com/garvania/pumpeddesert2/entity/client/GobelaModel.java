/*
 * Gives GeckoLib constant geometry, texture and animation locations for the gobela entity, the
 * same for every instance.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.GobelaEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GobelaModel extends GeoModel<GobelaEntity> {
    @Override
    public ResourceLocation getModelResource(GobelaEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/gobela.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GobelaEntity animatable) {
        // Matches the path GobelaRenderer.getTextureLocation returns, so renaming the texture
        // means editing both.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/gobela.png");
    }

    @Override
    public ResourceLocation getAnimationResource(GobelaEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/gobela.animation.json");
    }
}
