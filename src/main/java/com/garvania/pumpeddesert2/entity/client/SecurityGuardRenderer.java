/*
 * Renders security guards with GeckoLib by handing a fresh SecurityGuardModel to the base renderer
 * and overriding the texture lookup.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.SecurityGuardEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SecurityGuardRenderer extends GeoEntityRenderer<SecurityGuardEntity> {
    public SecurityGuardRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SecurityGuardModel());
    }

    @Override
    public ResourceLocation getTextureLocation(SecurityGuardEntity animatable) {
        // Same path as SecurityGuardModel.getTextureResource; the two strings must stay identical.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/security_guard.png");
    }
}
