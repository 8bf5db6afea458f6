/*
 * Draws the bik through GeckoLib's entity renderer, pairing it with a new BikModel for geometry
 * and animation and reporting a fixed texture path.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.BikEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BikRenderer extends GeoEntityRenderer<BikEntity> {
    public BikRenderer(EntityRendererProvider.Context renderContext) {
        super(renderContext, new BikModel());
    }

    @Override
    public ResourceLocation getTextureLocation(BikEntity animatable) {
        // Duplicates BikModel's texture path rather than reading it from the model.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/bik/bik.png");
    }
}
