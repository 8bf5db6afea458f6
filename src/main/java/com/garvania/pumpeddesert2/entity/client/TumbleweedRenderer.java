/*
 * Renders tumbleweeds via GeckoLib using a TumbleweedModel, keeping the base renderer's defaults
 * for texture, render type and shadow.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.TumbleweedEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TumbleweedRenderer extends GeoEntityRenderer<TumbleweedEntity> {
    public TumbleweedRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new TumbleweedModel());
    }
}
