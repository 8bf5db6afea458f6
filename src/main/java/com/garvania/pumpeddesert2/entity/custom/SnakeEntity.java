/*
 * A hostile GeckoLib snake mob that, on the client, records its position every tick so SnakeModel
 * can turn its body bones from that trail. Two animation controllers run side by side: one loops a
 * move or idle animation depending on movement, the other loops the tongue.
 */
package com.garvania.pumpeddesert2.entity.custom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SnakeEntity extends Monster implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Newest position sits at index 0, so index k is the position k ticks ago; it is filled only
     * on the client and stays empty on the server.
     */
    public final List<Vec3> pathHistory = new ArrayList<>();

    public SnakeEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level().isClientSide) {
            // Record current position to the history each tick
            pathHistory.add(0, this.position());
            // Trimming after the insert keeps at most 100 entries by dropping the oldest, well
            // beyond the 20 ticks SnakeModel reads.
            if (pathHistory.size() > 100) pathHistory.remove(pathHistory.size() - 1);
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // 1. Locomotion Controller
        controllers.add(new AnimationController<>(this, "controller", 5, state -> {
            // The 5 passed above is the transition length in ticks, blending between move and idle
            // when isMoving changes.
            if (state.isMoving()) {
                return state.setAndContinue(RawAnimation.begin().thenLoop("animation.H_snake.move"));
            }
            return state.setAndContinue(RawAnimation.begin().thenLoop("animation.H_snake.idle"));
        }));

        // 2. Tongue Controller (plays simultaneously, no transition ticks)
        controllers.add(new AnimationController<>(this, "tongue_controller", 0, state -> {
            return state.setAndContinue(RawAnimation.begin().thenLoop("animation.H_snake.snake_tongue"));
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
