// Stand-in for Minecraft's ChatFormatting (not the real class): only what Pumped Desert 2 calls.
package net.minecraft;

public enum ChatFormatting {
    GRAY
}
