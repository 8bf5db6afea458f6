// Stand-in for Minecraft's BlockSetType (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType OAK = register(new BlockSetType("oak"));

    public static BlockSetType register(BlockSetType type) { return type; }
}
