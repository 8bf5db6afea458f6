/*
 * Points GeckoLib at fixed saxaul jay geometry, texture and animation files, identical for every
 * instance, with no per-entity texture choice.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.SaxaulJayEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SaxaulJayModel extends GeoModel<SaxaulJayEntity> {
    @Override
    public ResourceLocation getModelResource(SaxaulJayEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/saxuljay.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SaxaulJayEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/saxuljay.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SaxaulJayEntity animatable) {
        // Each path must match its asset file name exactly as written.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/saxuljjay.animation.json");
    }
}
