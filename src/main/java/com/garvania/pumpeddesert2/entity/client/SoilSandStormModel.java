/*
 * Points GeckoLib at the geometry, texture and animation files for the soil sand storm entity; all
 * three share the "sss" file stem and ignore the instance passed in.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.SoilSandStormEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SoilSandStormModel extends GeoModel<SoilSandStormEntity> {
    @Override
    public ResourceLocation getModelResource(SoilSandStormEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/sss.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SoilSandStormEntity animatable) {
        // SoilSandStormRenderer does not override the texture, so this is the path used when
        // drawing.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/sss.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SoilSandStormEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/sss.animation.json");
    }
}
