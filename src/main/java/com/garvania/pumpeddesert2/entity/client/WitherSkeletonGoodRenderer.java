/*
 * Renders the WitherSkeletonGood mob with the vanilla humanoid model baked from the wither
 * skeleton layer, a 0.5 shadow radius, its own texture and a held-item layer. That layer wraps the
 * standard item-in-hand drawing in a pose push and pop, giving each arm's item a small offset that
 * does not carry over to other drawing.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.garvania.pumpeddesert2.entity.custom.WitherSkeletonGood;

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

public class WitherSkeletonGoodRenderer extends MobRenderer<WitherSkeletonGood, HumanoidModel<WitherSkeletonGood>> {

    /**
     * Built once and shared by every instance, since getTextureLocation returns it for any entity.
     */
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath(
                    "pumpeddesert2",
                    "textures/entity/skeleton/good_wither_skeleton.png"
            );

    public WitherSkeletonGoodRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.WITHER_SKELETON)), 0.5f);

        // Held items, shifted slightly outward per arm
        this.addLayer(new ItemInHandLayer<WitherSkeletonGood, HumanoidModel<WitherSkeletonGood>>(this, context.getItemInHandRenderer()) {
            @Override
            protected void renderArmWithItem(LivingEntity livingEntity, ItemStack itemStack, ItemDisplayContext displayContext, HumanoidArm humanoidArm, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
                // Each push here is matched by the pop below; without the pop the offset would
                // stay on the stack for the other arm and later layers.
                poseStack.pushPose();
                if(humanoidArm == HumanoidArm.RIGHT) {
                    // Right arm moves +0.05 along x and left arm -0.05, mirroring each other,
                    // while both rise 0.02.
                    poseStack.translate(0.05, 0.02, 0.00);
                }else {
                    poseStack.translate(-0.05,0.02,0.00);
                }
                super.renderArmWithItem(livingEntity, itemStack, displayContext, humanoidArm, poseStack, multiBufferSource, packedLight);
                poseStack.popPose();
            }
        });
    }

    @Override
    public ResourceLocation getTextureLocation(WitherSkeletonGood entity) {
        return TEXTURE;
    }
}
