// Stand-in for Minecraft's ChestBoatModel (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class ChestBoatModel extends BoatModel {
    public ChestBoatModel(ModelPart root) { super(root); }
}
