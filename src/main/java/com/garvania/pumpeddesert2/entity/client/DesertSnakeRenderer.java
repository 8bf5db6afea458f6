package com.garvania.pumpeddesert2.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.garvania.pumpeddesert2.entity.custom.DesertSnakeEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Draws the head with DesertSnakeModel. A render layer then draws each body segment with the
 * separate partsnake geometry.
 */
public class DesertSnakeRenderer extends GeoEntityRenderer<DesertSnakeEntity> {

    // The separate model file for the body
    public static final ResourceLocation BODY_GEO = ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/partsnake.geo.json");

    public DesertSnakeRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DesertSnakeModel());
        // Add the layer that handles the body segments
        addRenderLayer(new SnakeBodyLayer(this));
    }

    // The layer that draws the moving middle section
    private static class SnakeBodyLayer extends GeoRenderLayer<DesertSnakeEntity> {

        public SnakeBodyLayer(DesertSnakeRenderer entityRendererIn) {
            super(entityRendererIn);
        }

        @Override
        public void render(PoseStack poseStack, DesertSnakeEntity animatable, BakedGeoModel bakedModel,
                           RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                           float partialTick, int packedLight, int packedOverlay) {

            // 1. Get the loaded body model. If it's not loaded yet, stop (don't render body).
            BakedGeoModel bodyModel = getRenderer().getGeoModel().getBakedModel(BODY_GEO);
            // The body model is fetched through the head's GeoModel. Until it is baked, only the
            // head is drawn.
            if (bodyModel == null) return;

            // 2. Prepare the buffer to draw the body texture
            RenderType bodyRenderType = RenderType.entityCutoutNoCull(getRenderer().getTextureLocation(animatable));
            // The body shares the head's texture, drawn as cutout with no back-face culling.
            VertexConsumer bodyBuffer = bufferSource.getBuffer(bodyRenderType);

            // 3. Get Head Position (The "Anchor")
            Vec3 headPos = animatable.getSmoothPos(0, partialTick);

            // Read once, so the loop bound stays fixed for the whole frame.
            int currentSegments = animatable.getSegments();

            // 4. Render each segment (Stop at currentSegments)
            for (int i = 1; i <= currentSegments; i++) {
                // Starts at 1 because index 0 is the head. A segment that is null or exactly at
                // Vec3.ZERO counts as missing and is skipped.
                Vec3 segmentPos = animatable.getSmoothPos(i, partialTick);

                // Smoothed rotation of this segment
                float yRot = animatable.getSmoothYRot(i, partialTick);
                float xRot = animatable.getSmoothXRot(i, partialTick);

                // Skip if position data is missing
                if (segmentPos == null || segmentPos.equals(Vec3.ZERO)) continue;

                // Each segment gets its own push and pop, so translations never add up from one
                // segment to the next.
                poseStack.pushPose();

                // 5. MOVE: Calculate offset from head
                double x = segmentPos.x - headPos.x;
                double y = segmentPos.y - headPos.y;
                double z = segmentPos.z - headPos.z;
                // Moves by the world offset of the segment from the head's smoothed position. This
                // is the inverse of the sign flips used in DesertSnakeModel.
                poseStack.translate(x, y, z);

                // 6. ROTATE: Turn to face the direction of movement
                poseStack.mulPose(Axis.YP.rotationDegrees(180 - yRot));
                // Yaw goes before pitch, so the pitch tilts around the already-turned X axis.
                poseStack.mulPose(Axis.XP.rotationDegrees(xRot));

                // 7. DRAW: Render the body model at this segment
                getRenderer().reRender(bodyModel, poseStack, bufferSource, animatable, bodyRenderType,
                        bodyBuffer, partialTick, packedLight, packedOverlay, -1);

                poseStack.popPose();
            }
        }
    }
}
