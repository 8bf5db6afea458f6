// Stand-in for Minecraft's MeshDefinition (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition();

    public PartDefinition getRoot() { return root; }
}
