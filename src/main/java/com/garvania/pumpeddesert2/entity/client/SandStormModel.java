/*
 * Supplies the shared sand storm geometry and animation and picks one of three textures by
 * comparing the entity's registered type against two registry entries.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.SandStormEntity;
import com.garvania.pumpeddesert2.registry.ModEntities;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SandStormModel extends GeoModel<SandStormEntity> {
    @Override
    public ResourceLocation getModelResource(SandStormEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/sand_storm.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SandStormEntity animatable) {
        // Types are compared by identity with the registered objects, red checked first, then
        // evil; any other type, including the plain storm, gets sand_storm.png.
        if (animatable.getType() == ModEntities.SAND_STORM_RED.get()) {
            return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/red_sand_storm.png");
        }

        // Если это злая версия, используем evil_sand_storm.png
        if (animatable.getType() == ModEntities.EVIL_SAND_STORM.get()) {
            return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/evil_sand_storm.png");
        }

        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/sand_storm.png");
    }
    @Override
    public ResourceLocation getAnimationResource(SandStormEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/sand_storm.animation.json");
    }
}
