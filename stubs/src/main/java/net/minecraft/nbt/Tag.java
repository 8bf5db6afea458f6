// Stand-in for Minecraft's Tag (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_COMPOUND = 10, TAG_INT_ARRAY = 11, TAG_ANY_NUMERIC = 99;

    byte getId();

    Tag copy();
}
