// Stand-in for Minecraft's ClientboundBlockEntityDataPacket (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

// Stand-in: a value holding what the block entity would send (nothing is sent).
public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    private final BlockPos pos;
    private final BlockEntityType<?> type;
    private final CompoundTag tag;

    private ClientboundBlockEntityDataPacket(BlockPos pos, BlockEntityType<?> type, CompoundTag tag) { this.pos = pos; this.type = type; this.tag = tag; }

    public static ClientboundBlockEntityDataPacket create(BlockEntity be) {
        // With no level this uses RegistryAccess.EMPTY; Minecraft fails on a null level.
        return new ClientboundBlockEntityDataPacket(be.getBlockPos(), be.getType(), be.getUpdateTag(be.getLevel() != null ? be.getLevel().registryAccess() : RegistryAccess.EMPTY));
    }

    public BlockEntityType<?> getType() { return type; }
    public CompoundTag getTag() { return tag; }
}
