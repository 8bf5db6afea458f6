/*
 * Points GeckoLib at the ostrich geometry and animation files and picks its texture from the
 * saddle state on each lookup.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.OstrichEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OstrichModel extends GeoModel<OstrichEntity> {
    @Override
    public ResourceLocation getModelResource(OstrichEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/ostrich.geo.json");
    }

    /**
     * Checked on every texture lookup, so the texture switches as soon as isSaddled() changes;
     * saddled ostriches get ostrich_saddled.png and all others get ostrich.png.
     */
    @Override
    public ResourceLocation getTextureResource(OstrichEntity animatable) {
        // ЛОГИКА СМЕНЫ ТЕКСТУРЫ
        if (animatable.isSaddled()) {
            return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/ostrich_saddled.png");
        }
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/ostrich.png");
    }

    @Override
    public ResourceLocation getAnimationResource(OstrichEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/ostrich.animation.json");
    }
}
