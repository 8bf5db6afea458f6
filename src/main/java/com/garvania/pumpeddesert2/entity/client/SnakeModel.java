/*
 * Names the snake's GeckoLib assets and, each time custom animations are applied, turns four body
 * bones by reading the entity's pathHistory list. Each bone looks a different number of ticks into
 * the past, so the bend spreads from body1 toward the tail.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.SnakeEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public class SnakeModel extends GeoModel<SnakeEntity> {
    @Override
    public ResourceLocation getModelResource(SnakeEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/snake.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SnakeEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/snake.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SnakeEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/snake.animation.json");
    }

    @Override
    public void setCustomAnimations(SnakeEntity animatable, long instanceId, AnimationState<SnakeEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        // Array order sets the look-back: index i reads (i + 1) * 5 ticks back, so body1 reads 5,
        // body2 10, body3 15 and tail 20.
        String[] segments = {"body1", "body2", "body3", "tail"};

        for (int i = 0; i < segments.length; i++) {
            GeoBone bone = this.getAnimationProcessor().getBone(segments[i]);
            // A bone name missing from the loaded geometry is skipped without error.
            if (bone != null) {
                int delay = (i + 1) * 5;
                // The list must hold more than delay entries; with 12 recorded ticks, body1 and
                // body2 are turned while body3 and tail get no rotation from this loop this frame.
                if (animatable.pathHistory.size() > delay) {
                    // Index delay is the entry recorded delay ticks ago; the difference below is
                    // wrapped into -180..180, so a raw 340 becomes -20 and the bone turns the
                    // short way.
                    Vec3 pastData = animatable.pathHistory.get(delay);

                    // Use standard Minecraft rotation values
                    float headYaw = animatable.getYRot();
                    float pastYaw = (float) pastData.y;

                    // Calculate the difference (how much this bone lags behind the head)
                    float diff = Mth.wrapDegrees(pastYaw - headYaw);

                    // Use setRotY (small y) to rotate the bone left/right
                    // Remember GeckoLib uses Radians for bone rotation
                    bone.setRotY((float) Math.toRadians(diff));
                }
            }
        }
    }
}
