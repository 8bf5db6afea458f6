/*
 * Supplies the sandstone giant's model files and, after each animation pass, shows or hides the
 * giant, tornado and head bones from the entity's numeric state. The generic parameter lets
 * subclasses of the giant entity reuse this model.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.SandstoneGiantEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public class SandstoneGiantModel<T extends SandstoneGiantEntity> extends GeoModel<T> {

    @Override
    public ResourceLocation getModelResource(T animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/sandstone_giant.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/sandstone_giant.png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/sandstone_giant.animation.json");
    }

    @Override
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        // Получаем кости (имена из geo.json)
        GeoBone giant = this.getAnimationProcessor().getBone("giant");
        GeoBone tornado = this.getAnimationProcessor().getBone("tornado");
        GeoBone head = this.getAnimationProcessor().getBone("head");

        // States 1 and 2 count as the tornado phase. Example: state 2 hides the body and shows the
        // tornado; state 0 shows body and head and hides the tornado.
        int state = animatable.getEntityState();
        boolean isTornadoPhase = (state == 1 || state == 2);

        // Тело (giant) скрываем только в состоянии 2
        if (giant != null) {
            giant.setHidden(state == 2);
        }

        // Торнадо (tornado) видим только в состояниях 1 и 2
        if (tornado != null) {
            tornado.setHidden(!isTornadoPhase);
        }

        // Голова (head) скрывается в состоянии 4, вне фазы торнадо снова видна
        if (head != null) {
            // The head is changed only outside the tornado phase; in states 1 and 2 it keeps
            // whatever hidden flag was last set on the bone, and state 3 or any other non-tornado
            // value makes it visible again.
            if (state == 4) {
                head.setHidden(true);
            } else if (!isTornadoPhase) {
                head.setHidden(false);
            }
        }
    }
}
