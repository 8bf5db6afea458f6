/*
 * Draws sand storms with SandStormModel, but its texture override returns the plain storm texture
 * whatever the entity type.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.SandStormEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SandStormRenderer extends GeoEntityRenderer<SandStormEntity> {
    public SandStormRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SandStormModel());
    }

    /**
     * Returns the same path for every storm instance.
     */
    @Override
    public ResourceLocation getTextureLocation(SandStormEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/sand_storm.png");
    }
}
