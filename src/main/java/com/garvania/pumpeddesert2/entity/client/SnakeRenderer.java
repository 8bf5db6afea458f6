/*
 * Draws snakes through GeckoLib with a SnakeModel, whose per-frame bone turning depends on the
 * client-side pathHistory kept by SnakeEntity.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.SnakeEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SnakeRenderer extends GeoEntityRenderer<SnakeEntity> {
    public SnakeRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SnakeModel());
    }
}
