/*
 * A GeckoLib renderer for SandStormRedEntity that draws it with SandStormRedModel.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.SandStormRedEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SandStormRedRenderer extends GeoEntityRenderer<SandStormRedEntity> {
    public SandStormRedRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SandStormRedModel());
    }
}
