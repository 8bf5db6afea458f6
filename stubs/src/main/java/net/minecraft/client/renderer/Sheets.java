// Stand-in for Minecraft's Sheets (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.WoodType;

// materials kept as their texture locations
public class Sheets {
    public static final Map<WoodType, ResourceLocation> SIGN_MATERIALS = new HashMap<>();
    public static final Map<WoodType, ResourceLocation> HANGING_SIGN_MATERIALS = new HashMap<>();

    public static void addWoodType(WoodType type) {
        ResourceLocation name = ResourceLocation.parse(type.name());
        SIGN_MATERIALS.put(type, name.withPrefix("entity/signs/"));
        HANGING_SIGN_MATERIALS.put(type, name.withPrefix("entity/signs/hanging/"));
    }
}
