/*
 * Supplies GeckoLib with the geometry, texture and animation files for the cactus creature,
 * reading the entity's variant number and panic flag on each texture lookup. Geometry and
 * animation paths are fixed; only the texture changes, picking one of four base looks, each with a
 * panic version.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.garvania.pumpeddesert2.entity.custom.KactusecheckEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KactusecheckModel extends GeoModel<KactusecheckEntity> {
    @Override
    public ResourceLocation getModelResource(KactusecheckEntity animatable) {
        // All variants share this geometry; KactusecheckRenderer shows or hides its Flower and
        // Pear bones per variant before drawing.
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "geo/kactusechek.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(KactusecheckEntity animatable) {
        // Variants 4 and up take the magenta branch, and everything below 4, negatives included,
        // takes the plain one; within each branch only 7 or 3 gets the tonsure texture. Example:
        // variant 5 while panicking returns magenta_kactusechek_panic.png, variant 3 calm returns
        // tonsure_kactusechek.png, and variant 8 falls through to the plain magenta pair.
        int variant = animatable.getVariant();
        boolean isPanicking = animatable.isPanicking(); // Получаем состояние паники

        // Сначала определяем базовую текстуру по варианту
        // 0-3 — обычные, 4 и выше — магентовые

        if (variant >= 4) {
            // --- МАГЕНТОВЫЕ КАКТУСЕЧКИ ---
            if (variant == 7) {
                // МАГЕНТОВЫЙ + ТОНЗУРА
                return isPanicking
                        ? ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/magenta_tonsure_kactusechek_panic.png")
                        : ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/magenta_tonsure_kactusechek.png");
            }
            // Остальные магентовые варианты
            return isPanicking
                    ? ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/magenta_kactusechek_panic.png")
                    : ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/magenta_kactusechek.png");

        } else {
            // --- ОБЫЧНЫЕ КАКТУСЕЧКИ ---
            if (variant == 3) {
                // ОБЫЧНЫЙ + ТОНЗУРА
                return isPanicking
                        ? ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/tonsure_kactusechek_panic.png")
                        : ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/tonsure_kactusechek.png");
            }
            // Для вариантов 0, 1, 2
            return isPanicking
                    ? ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/kactusechek_panic.png")
                    : ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "textures/entity/kactusechek.png");
        }
    }

    @Override
    public ResourceLocation getAnimationResource(KactusecheckEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "animations/kactusechek.animation.json");
    }
}
