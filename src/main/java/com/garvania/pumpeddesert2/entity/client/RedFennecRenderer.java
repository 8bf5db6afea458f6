/*
 * A GeckoLib renderer for the red fennec that draws it with RedFennecModel.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.RedFennecEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RedFennecRenderer extends GeoEntityRenderer<RedFennecEntity> {
    public RedFennecRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new RedFennecModel());
    }
}
