/*
 * Supplies GeckoLib with fixed geometry, texture and animation paths for the bik entity. Each
 * getter ignores the instance passed in, so every bik uses the same three files.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.BikEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BikModel extends GeoModel<BikEntity> {
    @Override
    public ResourceLocation getModelResource(BikEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/bik.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BikEntity animatable) {
        // Same path that BikRenderer.getTextureLocation returns, so renaming the texture means
        // editing both.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/bik/bik.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BikEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/bik.animation.json");
    }


}
