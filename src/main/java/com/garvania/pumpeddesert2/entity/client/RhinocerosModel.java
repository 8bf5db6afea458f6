/*
 * Points GeckoLib at fixed rhinoceros geometry, texture and animation files, identical for every
 * instance.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.RhinocerosEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RhinocerosModel extends GeoModel<RhinocerosEntity> {
    @Override
    public ResourceLocation getModelResource(RhinocerosEntity animatable) {
        // These paths must match the asset file names character for character, including rihno in
        // the geometry and animation names; the texture is named normalrhinoceros.png.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/rihno.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RhinocerosEntity animatable) {
        // Убедись, что файл называется normalrhinoceros.png в папке entity
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/normalrhinoceros.png");
    }

    @Override
    public ResourceLocation getAnimationResource(RhinocerosEntity animatable) {
        // Убедись, что файл называется rihno.animation.json в папке animations
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/rihno.animation.json");
    }
}
