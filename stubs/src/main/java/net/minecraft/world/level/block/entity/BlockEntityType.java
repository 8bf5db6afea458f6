// Stand-in for Minecraft's BlockEntityType (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;
import java.util.Arrays;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.vault.VaultBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

public class BlockEntityType<T extends BlockEntity> {
    /**
     * Only the two oak sign blocks are valid for SIGN here, and likewise for HANGING_SIGN; the
     * game's types also list the other wood types' signs, so isValid is false for those in this
     * stub.
     */
    public static final BlockEntityType<SignBlockEntity> SIGN = Builder.of(SignBlockEntity::new, Blocks.OAK_SIGN, Blocks.OAK_WALL_SIGN).build(null);
    public static final BlockEntityType<HangingSignBlockEntity> HANGING_SIGN = Builder.of(HangingSignBlockEntity::new, Blocks.OAK_HANGING_SIGN, Blocks.OAK_WALL_HANGING_SIGN).build(null);
    public static final BlockEntityType<VaultBlockEntity> VAULT = Builder.of(VaultBlockEntity::new, Blocks.VAULT).build(null);

    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;

    private BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    @Nullable
    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }

    public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>(factory, Set.copyOf(Arrays.asList(validBlocks)));
        }

        // The data fixer type is not used by the stand-in
        public BlockEntityType<T> build(@Nullable Type<?> dataType) { return new BlockEntityType<>(factory, validBlocks); }
    }
}
