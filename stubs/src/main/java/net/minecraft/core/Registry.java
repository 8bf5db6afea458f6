// Stand-in for Minecraft's Registry (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.core;

// Stand-in: only a type for registry keys; the registries themselves are Forge's IForgeRegistry maps.
public interface Registry<T> {
}
