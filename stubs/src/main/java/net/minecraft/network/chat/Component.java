// Stand-in for Minecraft's Component (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent literal(String text) { return new MutableComponent(text); }
    /**
     * Arguments are ignored here, unlike Minecraft.
     */
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key); }
    static MutableComponent empty() { return literal(""); }
}
