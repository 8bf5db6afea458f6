/*
 * Supplies GeckoLib with fixed geometry, texture and animation paths for the giant head entity.
 * None of them depend on the instance passed in.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.GiantHeadEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GiantHeadModel extends GeoModel<GiantHeadEntity> {
    @Override
    public ResourceLocation getModelResource(GiantHeadEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/giant_head.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GiantHeadEntity animatable) {
        // Same path that GiantHeadRenderer.getTextureLocation returns, so the two must change
        // together to keep pointing at one file.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/giant_head.png");
    }

    @Override
    public ResourceLocation getAnimationResource(GiantHeadEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/giant_head.animation.json");
    }
}
