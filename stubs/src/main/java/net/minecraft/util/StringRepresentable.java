// Stand-in for Minecraft's StringRepresentable (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
