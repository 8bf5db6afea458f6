// Stand-in for Minecraft's EntityModelSet (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    // filled by EntityRenderersEvent.RegisterLayerDefinitions
    public final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    public ModelPart bakeLayer(ModelLayerLocation layer) {
        LayerDefinition definition = roots.get(layer);
        if (definition != null) return definition.bakeRoot();
        // vanilla layers carry no geometry here
        if (layer.model().getNamespace().equals("minecraft")) return new ModelPart(Map.of());
        throw new IllegalArgumentException("No model for layer " + layer);
    }
}
