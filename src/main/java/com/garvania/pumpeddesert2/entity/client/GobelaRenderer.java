/*
 * Renders the gobela through GeckoLib's entity renderer with a new GobelaModel, a fixed texture
 * and an enlarged ground shadow.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.GobelaEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GobelaRenderer extends GeoEntityRenderer<GobelaEntity> {
    public GobelaRenderer(EntityRendererProvider.Context renderManager){
        super(renderManager, new GobelaModel());
        // Set after the super call so it replaces whatever the parent constructor left. At 1.5 it
        // is triple the skeleton renderer's 0.5.
        this.shadowRadius = 1.5F;
    }

    @Override
    public ResourceLocation getTextureLocation(GobelaEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/gobela.png");
    }
}
