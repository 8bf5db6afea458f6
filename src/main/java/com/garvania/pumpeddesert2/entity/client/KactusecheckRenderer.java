package com.garvania.pumpeddesert2.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.garvania.pumpeddesert2.entity.custom.KactusecheckEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KactusecheckRenderer extends GeoEntityRenderer<KactusecheckEntity> {

    public KactusecheckRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new KactusecheckModel());
    }

    @Override
    public void render(KactusecheckEntity entity, float entityYaw, float partialTick,
                       PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {

        // This model instance is shared by every kactusechek this renderer draws, so bone
        // visibility has to be set again for each entity before drawing.
        int variant = entity.getVariant();

        // 1. РАБОТА С ЦВЕТКОМ (Flower)
        // Логика: если вариант 0 или 4, цветок ВИДЕН.
        // В остальных случаях цветок СКРЫТ.
        model.getBone("Flower").ifPresent(bone -> {
            // For example, variant 4 shows the flower and variant 2 hides it.
            bone.setHidden(variant != 0 && variant != 4);
        });

        // 2. РАБОТА С ГРУШЕЙ (Pear)
        // Логика: если вариант 1 или 5, груша ВИДНА.
        // В остальных случаях груша СКРЫТА.
        model.getBone("Pear").ifPresent(bone -> {
            // For example, variant 5 shows the pear and variant 7 hides it.
            bone.setHidden(variant != 1 && variant != 5);
        });

        // Отрисовка модели
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

}
