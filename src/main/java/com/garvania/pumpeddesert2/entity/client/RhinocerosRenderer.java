/*
 * A GeckoLib renderer for the rhinoceros that draws it with RhinocerosModel.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.RhinocerosEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RhinocerosRenderer extends GeoEntityRenderer<RhinocerosEntity> {
    public RhinocerosRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new RhinocerosModel());
    }
}
