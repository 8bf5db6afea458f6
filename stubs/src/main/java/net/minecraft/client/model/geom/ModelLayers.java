// Stand-in for Minecraft's ModelLayers (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public class ModelLayers {
    public static final ModelLayerLocation SKELETON = create("skeleton", "main");
    public static final ModelLayerLocation WITHER_SKELETON = create("wither_skeleton", "main");
    public static final ModelLayerLocation HUSK = create("husk", "main");
    public static final ModelLayerLocation HUSK_INNER_ARMOR = create("husk", "inner_armor");
    public static final ModelLayerLocation HUSK_OUTER_ARMOR = create("husk", "outer_armor");

    public static ModelLayerLocation createBoatModelName(Boat.Type type) { return create("boat/" + type.getName(), "main"); }
    public static ModelLayerLocation createChestBoatModelName(Boat.Type type) { return create("chest_boat/" + type.getName(), "main"); }

    private static ModelLayerLocation create(String model, String layer) {
        return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(model), layer);
    }
}
