// Stand-in for Forge's IForgeRegistry (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

// A registry: a map from id to value and back, in registration order.
public class IForgeRegistry<V> implements Iterable<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceKey<V>> keys = new IdentityHashMap<>();

    IForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    public ResourceLocation getRegistryName() { return key.location(); }
    public void register(ResourceLocation id, V value) { register(ResourceKey.create(key, id), value); }

    // keeps the key instance given, so a RegistryObject's key and the registry's are one object
    public void register(ResourceKey<V> id, V value) {
        if (byId.putIfAbsent(id.location(), value) != null) throw new IllegalStateException("Duplicate registration " + id);
        keys.put(value, id);
    }

    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public V getValue(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(V value) { ResourceKey<V> k = keys.get(value); return k == null ? null : k.location(); }
    public Optional<ResourceKey<V>> getResourceKey(V value) { return Optional.ofNullable(keys.get(value)); }
    public Set<ResourceLocation> getKeys() { return byId.keySet(); }
    @Override public Iterator<V> iterator() { return byId.values().iterator(); }
}
