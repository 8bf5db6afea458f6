// Stand-in for Minecraft's VaultServerData (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block.entity.vault;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// Holds exactly one (Player)->boolean and one (Player)->void method: VaultServerMixin finds them by shape
public class VaultServerData {
    private final Set<UUID> rewardedPlayers = new HashSet<>();
    private final List<ItemStack> itemsToEject = new ArrayList<>();

    public boolean hasRewardedPlayer(Player player) { return rewardedPlayers.contains(player.getUUID()); }

    public void addToRewardedPlayers(Player player) { rewardedPlayers.add(player.getUUID()); }

    public List<ItemStack> getItemsToEject() { return itemsToEject; }

    public void setItemsToEject(List<ItemStack> items) {
        itemsToEject.clear();
        itemsToEject.addAll(items);
    }

    public ItemStack getNextItemToEject() { return itemsToEject.isEmpty() ? ItemStack.EMPTY : itemsToEject.get(0); }
}
