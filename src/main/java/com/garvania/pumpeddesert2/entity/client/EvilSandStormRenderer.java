/*
 * Renders the evil sand storm through GeckoLib's entity renderer with a new EvilSandStormModel and
 * a fixed texture path. The render override adds no behaviour of its own and passes every argument
 * straight to the parent.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.garvania.pumpeddesert2.entity.custom.EvilSandStormEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EvilSandStormRenderer extends GeoEntityRenderer<EvilSandStormEntity> {
    public EvilSandStormRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new EvilSandStormModel());
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull EvilSandStormEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/evil_sand_storm.png");
    }

    @Override
    public void render(EvilSandStormEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Forwards all arguments unchanged, so drawing and animation are exactly those of
        // GeoEntityRenderer.
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

}
