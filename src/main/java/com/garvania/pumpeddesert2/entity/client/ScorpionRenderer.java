/*
 * Draws scorpion entities through GeckoLib, pairing a new ScorpionModel with a fixed texture path
 * in the pumpeddesert2 namespace.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.ScorpionEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ScorpionRenderer extends GeoEntityRenderer<ScorpionEntity> {

    public ScorpionRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ScorpionModel());
    }

    @Override
    public ResourceLocation getTextureLocation(ScorpionEntity animatable) {
        // The animatable argument is ignored, so every scorpion uses this same texture.
        return ResourceLocation.fromNamespaceAndPath(
                "pumpeddesert2",
                "textures/entity/scorpion.png"
        );
    }

}
