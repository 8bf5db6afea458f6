/*
 * Renders the soil sand storm entity with GeckoLib, taking geometry, texture and animations from a
 * new SoilSandStormModel because nothing is overridden here.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.SoilSandStormEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SoilSandStormRenderer extends GeoEntityRenderer<SoilSandStormEntity> {
    public SoilSandStormRenderer(EntityRendererProvider.Context renderContext) {
        super(renderContext, new SoilSandStormModel());
    }
}
