/*
 * Gives GeckoLib the snake head's geometry and animation, with a texture picked by tame state.
 * Each frame it also moves the segment bones so they trail the head. Positions and rotations come
 * from the entity's smoothed per-segment getters, where index 0 is the head, and every segment
 * offset is measured from that head point.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.DesertSnakeEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public class DesertSnakeModel extends GeoModel<DesertSnakeEntity> {

    @Override
    public ResourceLocation getModelResource(DesertSnakeEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/headsnake.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DesertSnakeEntity animatable) {
        // Tamed snakes get their own texture, and all others fall through to the default.
        if (animatable.isTame()) {
            return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/snake/snake_tame.png");
        }
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/snake/snake.png");
    }

    @Override
    public ResourceLocation getAnimationResource(DesertSnakeEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/head_snake.animation.json");
    }

    @Override
    public void setCustomAnimations(DesertSnakeEntity animatable, long instanceId, AnimationState<DesertSnakeEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);
        float partialTick = animationState.getPartialTick();

        // Index 0 is the head, and each segment bone below is offset from this interpolated point.
        Vec3 headPos = animatable.getSmoothPos(0, partialTick);

        // Walks segments 1 through getSegments() inclusive. A segment number whose bone the
        // geometry lacks returns null and is skipped, so a count above the model's bone count
        // draws nothing extra.
        for (int i = 1; i <= animatable.getSegments(); i++) {
            GeoBone bone = this.getAnimationProcessor().getBone("segment" + i);
            if (bone != null) {
                Vec3 segPos = animatable.getSmoothPos(i, partialTick);
                float yRot = animatable.getSmoothYRot(i, partialTick);
                float xRot = animatable.getSmoothXRot(i, partialTick);

                // Head minus segment, in blocks. With head x at 10.5 and segment x at 10.0, diffX
                // is 0.5, which the scaling below turns into a bone X of -8 model units.
                float diffX = (float)(headPos.x - segPos.x);
                float diffY = (float)(headPos.y - segPos.y);
                float diffZ = (float)(headPos.z - segPos.z);

                // Offset from the head in model units (16 per block)
                bone.setPosX(diffX * -16.0F);
                bone.setPosY(diffY * -16.0F);

                // Z keeps its sign, unlike X and Y
                bone.setPosZ(diffZ * 16.0F);

                // Rotations are set in radians. A segment yaw of 90 degrees gives 180 - 90 = 90
                // degrees, about 1.571 radians. This is the same 180-minus-yaw turn that the body
                // layer in DesertSnakeRenderer applies.
                bone.setRotY((float)Math.toRadians(180.0F - yRot));
                bone.setRotX((float)Math.toRadians(xRot));
            }
        }
    }
}
