/*
 * Draws the saxaul jay with SaxaulJayModel and a ground shadow 0.3 blocks in radius; no other
 * rendering behavior is changed.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.SaxaulJayEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SaxaulJayRenderer extends GeoEntityRenderer<SaxaulJayEntity> {
    public SaxaulJayRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SaxaulJayModel());
        this.shadowRadius = 0.3f; // Размер тени под сойкой
    }
}
