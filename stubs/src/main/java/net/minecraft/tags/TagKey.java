// Stand-in for Minecraft's TagKey (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// Stand-in: a tag carries its members' ids (no data packs load them here).
public final class TagKey<T> {
    private final ResourceLocation location;
    private final Set<ResourceLocation> members = new HashSet<>();

    private TagKey(ResourceLocation location) { this.location = location; }

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(location); }

    public boolean contains(ResourceLocation id) { return members.contains(id); }
    TagKey<T> add(String... paths) { for (String p : paths) members.add(ResourceLocation.parse(p)); return this; }
    @Override public String toString() { return "#" + location; }
}
