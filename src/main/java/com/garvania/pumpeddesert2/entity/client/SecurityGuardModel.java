/*
 * Supplies GeckoLib with the geometry, texture and animation files for the security guard, each as
 * a fixed path under the pumpeddesert2 namespace, so every instance shares the same assets.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.SecurityGuardEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SecurityGuardModel extends GeoModel<SecurityGuardEntity> {
    @Override
    public ResourceLocation getModelResource(SecurityGuardEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/security_guard.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SecurityGuardEntity animatable) {
        // SecurityGuardRenderer returns this exact texture path from its own getTextureLocation,
        // so a rename must change both.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/security_guard.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SecurityGuardEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/security_guard.animation.json");
    }
}
