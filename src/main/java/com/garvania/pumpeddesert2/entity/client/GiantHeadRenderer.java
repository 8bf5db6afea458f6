/*
 * Draws the giant head through GeckoLib's entity renderer, pairing it with a new GiantHeadModel
 * and reporting a fixed texture path.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.GiantHeadEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GiantHeadRenderer extends GeoEntityRenderer<GiantHeadEntity> {
    public GiantHeadRenderer(EntityRendererProvider.Context renderManager){
        super(renderManager, new GiantHeadModel());
    }

    @Override
    public ResourceLocation getTextureLocation(GiantHeadEntity animatable) {
        // Duplicates GiantHeadModel's texture path rather than reading it from the model.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/giant_head.png");
    }
}
