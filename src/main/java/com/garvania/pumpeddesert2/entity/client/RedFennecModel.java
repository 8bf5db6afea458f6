/*
 * Points GeckoLib at fixed geometry, texture and animation files for the red fennec; every
 * instance gets the same three resources, with no per-entity choice.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.RedFennecEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RedFennecModel extends GeoModel<RedFennecEntity> {
    @Override
    public ResourceLocation getModelResource(RedFennecEntity animatable) {
        // Only the texture path is red-specific; geometry and animation use the generic fennec
        // files.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/fennec.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RedFennecEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/red_fennec.png");
    }

    @Override
    public ResourceLocation getAnimationResource(RedFennecEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/fennec.animation.json");
    }
}
