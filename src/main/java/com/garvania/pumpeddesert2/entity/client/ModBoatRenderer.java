/*
 * A boat renderer that draws the standard boat or chest boat geometry with a texture path built
 * from a namespace and a wood name. It builds one fixed model and texture pair at construction and
 * returns that same pair for every boat.
 */
package com.garvania.pumpeddesert2.entity.client;

import com.mojang.datafixers.util.Pair;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public class ModBoatRenderer extends BoatRenderer {
    private final Pair<ResourceLocation, ListModel<Boat>> boatResources;

    public ModBoatRenderer(EntityRendererProvider.Context context, boolean chest, String modid, String wood) {
        super(context, chest);
        // Example: chest true and wood "w" give the path textures/entity/chest_boat/w.png in the
        // given namespace.
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(modid,
                "textures/entity/" + (chest ? "chest_boat/" : "boat/") + wood + ".png");
        // The oak boat layer supplies the shared geometry, and only the texture differs.
        ModelPart root = context.bakeLayer(chest ? ModelLayers.createChestBoatModelName(Boat.Type.OAK)
                : ModelLayers.createBoatModelName(Boat.Type.OAK));
        // The model class has to match the baked layer: ChestBoatModel for the chest layer,
        // BoatModel for the plain one.
        this.boatResources = Pair.of(texture, chest ? new ChestBoatModel(root) : new BoatModel(root));
    }

    @Override
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        // The boat's own type is ignored, so every boat this renderer draws uses the same texture.
        return boatResources;
    }
}
