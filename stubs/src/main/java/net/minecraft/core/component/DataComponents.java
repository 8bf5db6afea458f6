// Stand-in for Minecraft's DataComponents (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.core.component;

import net.minecraft.world.item.component.CustomData;

public final class DataComponents {
    public static final DataComponentType<CustomData> ENTITY_DATA = new DataComponentType<>() {};
}
