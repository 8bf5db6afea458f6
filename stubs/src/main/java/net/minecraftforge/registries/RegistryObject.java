// Stand-in for Forge's RegistryObject (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.resources.*;

// Looks its value up in the registry whenever asked, so it (and its holder) may be handed out before registration.
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceKey<T> key;
    private final IForgeRegistry<T> registry;
    private final Holder<T> holder = new Holder<>() {
        @Override public T value() { return get(); }
        @Override public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
    };

    @SuppressWarnings("unchecked")
    private RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        registry = ForgeRegistries.get((ResourceKey<Registry<T>>) registryKey);
        key = ResourceKey.create(registry.getRegistryKey(), name);
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) { return new RegistryObject<>(name, registry.getRegistryKey()); }
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceKey<? extends Registry<T>> registryKey, String modid) { return new RegistryObject<>(name, registryKey); }

    @Override public T get() { return Objects.requireNonNull(registry.getValue(key.location()), () -> "Registry Object not present: " + key.location()); }
    public boolean isPresent() { return registry.containsKey(key.location()); }
    public ResourceLocation getId() { return key.location(); }
    public ResourceKey<T> getKey() { return key; }
    /**
     * A holder is returned even before the entry is registered, and its value() then throws;
     * Forge's getHolder stays empty until registration.
     */
    public Optional<Holder<T>> getHolder() { return Optional.of(holder); }
    @Override public String toString() { return key.location().toString(); }
}
