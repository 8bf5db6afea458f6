/*
 * Draws western gophers with GeckoLib, setting a 0.4 shadow radius and a cutout render type
 * without back-face culling, so transparent texels are cut away and back faces still draw.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.WesternGopherEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WesternGopherRenderer extends GeoEntityRenderer<WesternGopherEntity> {
    public WesternGopherRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new WesternGopherModel());
        // Set after super so it replaces the radius the base constructor assigns.
        this.shadowRadius = 0.4f;
    }

    @Override
    public ResourceLocation getTextureLocation(WesternGopherEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/western_gopher.png");
    }

    /**
     * The texture and bufferSource arguments are unused; the type is always built from
     * getTextureLocation, so a texture passed in by the caller has no effect.
     */
    @Override
    public RenderType getRenderType(WesternGopherEntity animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
        // Cutout rendering for transparent pixels, without back-face culling
        return RenderType.entityCutoutNoCull(getTextureLocation(animatable));
    }
}
