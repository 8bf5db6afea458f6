/*
 * A GeckoLib renderer for the fennec that draws it with FennecModel.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.FennecEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FennecRenderer extends GeoEntityRenderer<FennecEntity> {
    public FennecRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new FennecModel());
    }
}
