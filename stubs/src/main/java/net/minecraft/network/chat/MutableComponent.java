// Stand-in for Minecraft's MutableComponent (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

// Stand-in: no language files are loaded, so a translatable text reads as its key; styles are not kept.
public class MutableComponent implements Component {
    private final String text;

    MutableComponent(String text) { this.text = text; }

    public MutableComponent withStyle(ChatFormatting... formats) { return this; }
    public String getString() { return text; }
    @Override public String toString() { return text; }
}
