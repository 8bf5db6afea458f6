/*
 * Draws the good skeleton with vanilla's skeleton-layer humanoid model and a fixed texture. A
 * held-item layer nudges items outward from each hand. The constructor builds the model and the
 * layer once. At draw time the layer's override shifts the pose and then lets ItemInHandLayer
 * render the item itself.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.garvania.pumpeddesert2.entity.custom.GoodSkeletonEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class GoodSkeletonRenderer extends MobRenderer<GoodSkeletonEntity, HumanoidModel<GoodSkeletonEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/skeleton/good_skeleton.png");

    public GoodSkeletonRenderer(EntityRendererProvider.Context context) {
        // Bakes vanilla's skeleton model layer for the body, and the trailing 0.5 is the shadow
        // radius.
        super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.SKELETON)), 0.5f);
        this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()) {
            @Override
            protected void renderArmWithItem(LivingEntity entity, ItemStack stack, ItemDisplayContext context, HumanoidArm arm, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
                poseStack.pushPose();
                // The right arm shifts +0.05 on X and the left arm -0.05, mirroring the offset per
                // side. Both arms add 0.02 on Y.
                if (arm == HumanoidArm.RIGHT) {
                    poseStack.translate(0.05f, 0.02f, 0f);
                } else {
                    poseStack.translate(-0.05f, 0.02f, 0f);
                }
                super.renderArmWithItem(entity, stack, context, arm, poseStack, buffer, packedLight);
                // Popping after the super call keeps the offset from leaking into the other arm or
                // later layers.
                poseStack.popPose();
            }
        });
    }

    @Override
    public ResourceLocation getTextureLocation(GoodSkeletonEntity entity) {
        return TEXTURE;
    }
}
