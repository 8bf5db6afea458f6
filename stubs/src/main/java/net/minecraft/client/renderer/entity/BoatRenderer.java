// Stand-in for Minecraft's BoatRenderer (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.renderer.entity;

import com.mojang.datafixers.util.Pair;
import java.util.EnumMap;
import java.util.Map;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

/**
 * No render override here; Minecraft's BoatRenderer draws the boat model.
 */
public class BoatRenderer extends EntityRenderer<Boat> {
    private final Map<Boat.Type, Pair<ResourceLocation, ListModel<Boat>>> boatResources = new EnumMap<>(Boat.Type.class);

    public BoatRenderer(EntityRendererProvider.Context context, boolean chestBoat) {
        super(context);
        this.shadowRadius = 0.8F;
        for (Boat.Type type : Boat.Type.values()) {
            ModelPart root = context.bakeLayer(chestBoat ? ModelLayers.createChestBoatModelName(type) : ModelLayers.createBoatModelName(type));
            ResourceLocation texture = ResourceLocation.withDefaultNamespace((chestBoat ? "textures/entity/chest_boat/" : "textures/entity/boat/") + type.getName() + ".png");
            // Bamboo gets a plain boat model here; Minecraft gives it a raft model.
            boatResources.put(type, Pair.of(texture, chestBoat ? new ChestBoatModel(root) : new BoatModel(root)));
        }
    }

    @Override
    public ResourceLocation getTextureLocation(Boat boat) { return getModelWithLocation(boat).getFirst(); }
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) { return boatResources.get(boat.getVariant()); }
}
