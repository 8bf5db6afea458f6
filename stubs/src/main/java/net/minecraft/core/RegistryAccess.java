// Stand-in for Minecraft's RegistryAccess (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess EMPTY = new RegistryAccess() {};
}
