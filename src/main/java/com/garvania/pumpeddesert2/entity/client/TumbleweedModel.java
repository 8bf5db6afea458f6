/*
 * Maps every tumbleweed instance to one fixed set of GeckoLib assets: geometry, texture and
 * animation files under the pumpeddesert2 namespace, with the animatable argument ignored.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.TumbleweedEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TumbleweedModel extends GeoModel<TumbleweedEntity> {
    @Override
    public ResourceLocation getModelResource(TumbleweedEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/tumbleweed.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TumbleweedEntity animatable) {
        // TumbleweedRenderer has no texture override, so this is the texture actually drawn.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/tumbleweed.png");
    }


    @Override
    public ResourceLocation getAnimationResource(TumbleweedEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/tumbleweed.animation.json");
    }
}
