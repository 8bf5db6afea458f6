// Stand-in for Minecraft's StructureTemplateManager (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

// Stand-in: no structure files exist here, so every lookup finds nothing.
public class StructureTemplateManager {
    public Optional<StructureTemplate> get(ResourceLocation id) { return Optional.empty(); }
}
