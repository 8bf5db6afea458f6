// Stand-in for Forge's IGlobalLootModifier (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.common.loot;

public interface IGlobalLootModifier {
}
