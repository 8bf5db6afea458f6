// Stand-in for Minecraft's VaultBlockEntity (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block.entity.vault;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.VaultBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import org.spongepowered.asm.mixin.Mixins;

public class VaultBlockEntity extends BlockEntity {
    private VaultConfig config = VaultConfig.DEFAULT;
    private final VaultServerData serverData = new VaultServerData();
    private final VaultSharedData sharedData = new VaultSharedData();

    public VaultBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.VAULT, pos, state); }

    public VaultConfig getConfig() { return config; }


    public VaultServerData getServerData() { return serverData; }

    public VaultSharedData getSharedData() { return sharedData; }

    public static final class Server {
        public static void tryInsertKey(ServerLevel level, BlockPos pos, BlockState state, VaultConfig config, VaultServerData serverData,
                                        VaultSharedData sharedData, Player player, ItemStack stack) {
            // The HEAD injection point of the mod's mixins, as woven code would run it
            if (Mixins.callHead(VaultBlockEntity.Server.class, "tryInsertKey", level, pos, state, config, serverData, sharedData, player, stack)) return;
            ItemStack key = config.keyItem();
            // A key is refused silently here and the vault state goes unchecked; the game takes a
            // key only while the vault is active and plays a fail sound for a wrong key or an
            // already rewarded player.
            if (key.isEmpty() || !stack.is(key.getItem()) || stack.getCount() < key.getCount() || serverData.hasRewardedPlayer(player)) return;
            List<ItemStack> rewards = new ArrayList<>();
            for (ItemStack loot : config.loot()) rewards.add(loot.copy());
            if (rewards.isEmpty()) return;
            stack.consume(key.getCount(), player);
            unlock(level, state, pos, config, serverData, sharedData, rewards);
            serverData.addToRewardedPlayers(player);
        }

        private static void unlock(ServerLevel level, BlockState state, BlockPos pos, VaultConfig config, VaultServerData serverData,
                                   VaultSharedData sharedData, List<ItemStack> itemsToEject) {
            serverData.setItemsToEject(itemsToEject);
            sharedData.setDisplayItem(serverData.getNextItemToEject());
            if (state.hasProperty(VaultBlock.STATE)) level.setBlock(pos, state.setValue(VaultBlock.STATE, VaultState.UNLOCKING), 3);
        }
    }
}
