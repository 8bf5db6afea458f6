/*
 * Draws the mummy as a zombie-shaped mob by reusing the vanilla zombie renderer with husk body and
 * armor layers, replacing only the skin texture.
 */
package com.garvania.pumpeddesert2.entity.client;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class MummyRenderer extends ZombieRenderer {
    private static final ResourceLocation MUMMY_LOCATION = ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/mummy.png");

    public MummyRenderer(EntityRendererProvider.Context pContext) {
        // Используем слои модели кадавра (HUSK)
        super(pContext, ModelLayers.HUSK, ModelLayers.HUSK_INNER_ARMOR, ModelLayers.HUSK_OUTER_ARMOR);
    }

    /**
     * Accepts any Zombie and returns the one mummy texture, with no per-entity variation.
     */
    @Override
    public ResourceLocation getTextureLocation(Zombie pEntity) {
        return MUMMY_LOCATION;
    }
}
