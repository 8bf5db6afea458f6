/*
 * Holds the model layer ids for the plain and chest dead boat models, each a pumpeddesert2 id with
 * the layer name "main"; registration and lookup must use these same constants to match.
 */
package com.garvania.pumpeddesert2.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    // Слой модели мёртвой лодки
    public static final ModelLayerLocation DEAD_BOAT_LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "dead_boat"), "main");

    // Слой модели мёртвой лодки с сундуком
    public static final ModelLayerLocation DEAD_CHEST_BOAT_LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "dead_chest_boat"), "main");
}
