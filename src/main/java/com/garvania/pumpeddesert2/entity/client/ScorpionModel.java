/*
 * Points GeckoLib at fixed scorpion geometry, texture and animation files, the same for every
 * instance.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.ScorpionEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ScorpionModel extends GeoModel<ScorpionEntity> {
    @Override
    public ResourceLocation getModelResource(ScorpionEntity animatable) {
        // ResourceLocation.fromNamespaceAndPath rejects paths with characters outside lowercase
        // letters, digits and _ - . /, so any renamed asset must keep to those.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/scorpion.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ScorpionEntity animatable) {
        // Путь к текстуре внутри assets/pumpeddesert2/textures/entity/
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/scorpion.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ScorpionEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/scorpion.animation.json");
    }
}
