/*
 * Draws the scorpion projectile with a model baked from its own layer and a single fixed texture,
 * moved down 1.5 blocks. After that, the base renderer draws whatever it adds, such as a name tag.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.garvania.pumpeddesert2.entity.projectile.ScorpionProjectile;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class ScorpionProjectileRenderer extends EntityRenderer<ScorpionProjectile> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/scorpion_poison.png");
    /**
     * Baked once in the constructor and reused for every projectile.
     */
    private final scorpion_poison<ScorpionProjectile> model;

    public ScorpionProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new scorpion_poison<>(context.bakeLayer(scorpion_poison.LAYER_LOCATION));
    }

    @Override
    public void render(ScorpionProjectile entity, float yaw, float partialTicks, PoseStack stack, MultiBufferSource buffer, int light) {
        stack.pushPose();
        // The 1.5-block shift happens inside push and pop, so it does not carry over to
        // super.render.
        stack.translate(0, -1.5, 0);
        // A colour of -1 is opaque white in ARGB, so the texture is drawn untinted.
        this.model.renderToBuffer(stack, buffer.getBuffer(model.renderType(TEXTURE)), light, OverlayTexture.NO_OVERLAY, -1);
        stack.popPose();
        super.render(entity, yaw, partialTicks, stack, buffer, light);
    }

    @Override
    public ResourceLocation getTextureLocation(ScorpionProjectile entity) {
        return TEXTURE;
    }
}
