/*
 * Draws the sandstone giant with its GeckoLib model enlarged three and a half times.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.garvania.pumpeddesert2.entity.custom.SandstoneGiantEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SandstoneGiantRenderer extends GeoEntityRenderer<SandstoneGiantEntity> {
    public SandstoneGiantRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SandstoneGiantModel<>());
    }

    @Override
    public void render(SandstoneGiantEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Push and pop bracket the scale so it affects only this giant and leaves the shared pose
        // stack as it was for whatever renders next; everything super draws is scaled about the
        // entity's origin, one model block becoming 3.5 world blocks.
        poseStack.pushPose();

        // Увеличиваем модель в 3.5 раза
        poseStack.scale(3.5F, 3.5F, 3.5F);

        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);

        poseStack.popPose();
    }
}
