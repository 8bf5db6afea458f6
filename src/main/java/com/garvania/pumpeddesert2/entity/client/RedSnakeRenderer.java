/*
 * Draws the red snake by rendering its head model normally and then, through an added render
 * layer, drawing one copy of a separate body-segment geometry at each trailing segment position.
 * The layer reads the same smoothed positions and rotations that RedSnakeModel uses, places each
 * copy relative to the head and reuses the head's texture.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.garvania.pumpeddesert2.entity.custom.RedSnakeEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class RedSnakeRenderer extends GeoEntityRenderer<RedSnakeEntity> {

    // Геометрия сегмента тела
    public static final ResourceLocation BODY_GEO = ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/partsnake.geo.json");

    public RedSnakeRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new RedSnakeModel());
        // Without this layer the partsnake body pieces are not drawn at all.
        this.addRenderLayer(new RedSnakeBodyLayer(this));
    }

    private static class RedSnakeBodyLayer extends GeoRenderLayer<RedSnakeEntity> {

        public RedSnakeBodyLayer(RedSnakeRenderer entityRendererIn) {
            super(entityRendererIn);
        }

        @Override
        public void render(PoseStack poseStack, RedSnakeEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
            BakedGeoModel bodyModel = this.getRenderer().getGeoModel().getBakedModel(BODY_GEO);
            if (bodyModel == null) return;

            // Cutout with back faces kept, using the texture the renderer reports for this snake,
            // the one the head is drawn with; the buffer is fetched once and shared by every
            // segment.
            RenderType bodyRenderType = RenderType.entityCutoutNoCull(this.getRenderer().getTextureLocation(animatable));
            VertexConsumer bodyBuffer = bufferSource.getBuffer(bodyRenderType);

            Vec3 headPos = animatable.getSmoothPos(0, partialTick);

            // Рендер сегментов
            int currentSegments = animatable.getSegments();
            for (int i = 1; i <= currentSegments; i++) {
                Vec3 segmentPos = animatable.getSmoothPos(i, partialTick);
                float yRot = animatable.getSmoothYRot(i, partialTick);
                float xRot = animatable.getSmoothXRot(i, partialTick);

                // Null positions and those exactly at Vec3.ZERO are skipped, so such a segment
                // draws nothing while later ones still draw.
                if (segmentPos != null && !segmentPos.equals(Vec3.ZERO)) {
                    // Each segment gets its own push and pop so its translation and rotations do
                    // not pile onto the next one. Example: a segment at (9.5, 64, 3) with the head
                    // at (10, 64, 3) shifts the piece half a block toward negative X before
                    // rotating.
                    poseStack.pushPose();

                    double x = segmentPos.x - headPos.x;
                    double y = segmentPos.y - headPos.y;
                    double z = segmentPos.z - headPos.z;

                    poseStack.translate(x, y, z);
                    poseStack.mulPose(Axis.YP.rotationDegrees(180.0f - yRot));
                    poseStack.mulPose(Axis.XP.rotationDegrees(xRot));

                    // A colour of -1 packs to opaque white, leaving the texture untinted.
                    this.getRenderer().reRender(
                            bodyModel,
                            poseStack,
                            bufferSource,
                            animatable,
                            bodyRenderType,
                            bodyBuffer,
                            partialTick,
                            packedLight,
                            packedOverlay,
                            -1
                    );

                    poseStack.popPose();
                }
            }
        }
    }
}
