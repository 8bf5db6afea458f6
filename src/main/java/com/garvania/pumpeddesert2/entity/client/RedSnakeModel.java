/*
 * Supplies the snake head model files and a tame-or-wild texture, and each frame moves the head
 * geometry's segment bones so they trail the head. Positions and rotations come from the entity's
 * smoothed per-segment history at the frame's partial tick, index 0 being the head;
 * RedSnakeRenderer reads the same history.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.RedSnakeEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public class RedSnakeModel extends GeoModel<RedSnakeEntity> {

    @Override
    public ResourceLocation getModelResource(RedSnakeEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/headsnake.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RedSnakeEntity animatable) {
        // Приручённая змея получает свою текстуру
        if (animatable.isTame()) {
            return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/snake/red_snake_tame.png");
        }
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/snake/red_snake.png");
    }

    @Override
    public ResourceLocation getAnimationResource(RedSnakeEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/head_snake.animation.json");
    }

    @Override
    public void setCustomAnimations(RedSnakeEntity animatable, long instanceId, AnimationState<RedSnakeEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        float partialTick = animationState.getPartialTick();
        Vec3 headPos = animatable.getSmoothPos(0, partialTick);

        // Bones are looked up by the names segment1 to segmentN; when the count exceeds the bones
        // in the geometry, the missing names are simply skipped.
        for (int i = 1; i <= animatable.getSegments(); i++) {
            GeoBone bone = this.getAnimationProcessor().getBone("segment" + i);

            if (bone != null) {
                Vec3 segPos = animatable.getSmoothPos(i, partialTick);
                float yRot = animatable.getSmoothYRot(i, partialTick);
                float xRot = animatable.getSmoothXRot(i, partialTick);

                // Offsets are head minus segment in blocks, scaled by 16 into model units with X
                // and Y negated. Example: head at x 10.0 and segment at x 9.5 gives diffX 0.5 and
                // posX -8, half a block in model space.
                float diffX = (float) (headPos.x - segPos.x);
                float diffY = (float) (headPos.y - segPos.y);
                float diffZ = (float) (headPos.z - segPos.z);

                // Смещение сегмента относительно головы в единицах модели (16 на блок)
                bone.setPosX(diffX * -16.0f);
                bone.setPosY(diffY * -16.0f);
                bone.setPosZ(diffZ * 16.0f);

                // Yaw is mirrored as 180 minus the segment yaw, so a yaw of 90 degrees stays 90
                // degrees, about 1.571 radians; pitch is passed through, converted to radians.
                bone.setRotY((float) Math.toRadians(180.0f - yRot));
                bone.setRotX((float) Math.toRadians(xRot));
            }
        }
    }
}
