// Stand-in for Minecraft's DataComponentType (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.core.component;

public interface DataComponentType<T> {
}
