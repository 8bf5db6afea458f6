package com.garvania.pumpeddesert2.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.garvania.pumpeddesert2.client.model.sand_charge;
import com.garvania.pumpeddesert2.entity.projectile.SandChargeEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the sand charge projectile with the sand_charge model. It picks the red or normal texture
 * from entity.isRed().
 */
public class SandChargeRenderer extends EntityRenderer<SandChargeEntity> {
    private final sand_charge<SandChargeEntity> model;

    // Cache the texture locations to save performance
    private static final ResourceLocation NORMAL_TEXTURE = ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/sand_charge_3d.png");
    private static final ResourceLocation RED_TEXTURE = ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/red_sand_charge_3d.png");

    public SandChargeRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Initialize the model with the baked layer of the sand charge model
        this.model = new sand_charge<>(context.bakeLayer(sand_charge.LAYER_LOCATION));
    }

    @Override
    public void render(SandChargeEntity entity, float yaw, float partialTicks, PoseStack stack, MultiBufferSource buffer, int light) {
        stack.pushPose();

        // Moves the model down 1.5 blocks, which is 24 model pixels at 16 per block.
        stack.translate(0, -1.5, 0);
        // Check if the entity is red
        ResourceLocation currentTexture = entity.isRed() ? RED_TEXTURE : NORMAL_TEXTURE;

        // Get the model's render type using the targeted texture
        VertexConsumer vertexConsumer = buffer.getBuffer(model.renderType(currentTexture));

        // Render the model to the buffer
        this.model.renderToBuffer(stack, vertexConsumer, light, OverlayTexture.NO_OVERLAY, -1);

        stack.popPose();
        // Called after popPose, so the base renderer works in the unshifted pose.
        super.render(entity, yaw, partialTicks, stack, buffer, light);
    }

    /**
     * Must pick the same texture as render does; change both together.
     */
    @Override
    public ResourceLocation getTextureLocation(SandChargeEntity entity) {
        // This is what "points" the renderer to the texture file
        return entity.isRed() ? RED_TEXTURE : NORMAL_TEXTURE;
    }
}
