// Stand-in for Minecraft's VaultConfig (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block.entity.vault;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

// No loot tables here: loot is what the vault's loot table would roll
public record VaultConfig(ItemStack keyItem, List<ItemStack> loot) {
    public static final VaultConfig DEFAULT = new VaultConfig(new ItemStack(Items.TRIAL_KEY), List.of(new ItemStack(Items.EMERALD)));
}
