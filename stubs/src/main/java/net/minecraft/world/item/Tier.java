// Stand-in for Minecraft's Tier (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.item;

public interface Tier {
    int getUses();
    float getAttackDamageBonus();
}
