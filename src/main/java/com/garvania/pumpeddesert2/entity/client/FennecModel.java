/*
 * Points GeckoLib at the fennec's geometry and animation files and picks its texture from the
 * entity's variant number.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.FennecEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FennecModel extends GeoModel<FennecEntity> {
    @Override
    public ResourceLocation getModelResource(FennecEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/fennec.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FennecEntity animatable) {
        // Badlands Variant (Variant 1)
        if (animatable.getVariant() == 1) {
            return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/fennec/fennec_badlands.png");
        }

        // Every variant other than 1, including 0 and any unknown number, gets this default
        // texture. Another variant would need its own branch above to look different.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/fennec/fennec.png");
    }

    @Override
    public ResourceLocation getAnimationResource(FennecEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/fennec.animation.json");
    }
}
