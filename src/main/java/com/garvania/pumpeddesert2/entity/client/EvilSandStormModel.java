/*
 * Maps the evil sand storm entity to fixed GeckoLib resources: one geometry, one texture and one
 * animation file, returned unchanged for every instance.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.EvilSandStormEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EvilSandStormModel extends GeoModel<EvilSandStormEntity> {
    @Override
    public ResourceLocation getModelResource(EvilSandStormEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/sand_storm.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EvilSandStormEntity animatable) {
        // Identical to the path EvilSandStormRenderer.getTextureLocation returns, so keep the two
        // in step when renaming the texture.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/evil_sand_storm.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EvilSandStormEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/sand_storm.animation.json");
    }
}
