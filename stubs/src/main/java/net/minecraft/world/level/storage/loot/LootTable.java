// Stand-in for Minecraft's LootTable (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.storage.loot;

public class LootTable {
}
