/*
 * Supplies fixed GeckoLib asset paths for the western gopher's geometry, texture and animations;
 * the animatable argument is ignored, so all gophers share them.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.WesternGopherEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WesternGopherModel extends GeoModel<WesternGopherEntity> {

    @Override
    public ResourceLocation getModelResource(WesternGopherEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/western_gopher.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(WesternGopherEntity animatable) {
        // WesternGopherRenderer returns this same path from its own getTextureLocation and builds
        // its render type from it, so keep both strings equal.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/western_gopher.png");
    }

    @Override
    public ResourceLocation getAnimationResource(WesternGopherEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/western_gopher.animation.json");
    }
}
