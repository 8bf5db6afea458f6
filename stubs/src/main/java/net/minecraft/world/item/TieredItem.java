// Stand-in for Minecraft's TieredItem (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Tier tier, Properties properties) {
        super(properties.durability(tier.getUses()));
    }
}
