/*
 * A placeable vault block with a three-valued state property, 0 when a new vault is placed. Using
 * a desert key or mummy chamber key on a vault in state 0 hands the work to its
 * DesertVaultBlockEntity on the server and takes one key. Every game tick, the ticker sends the
 * block entity to its client-side or server-side static tick method, depending on which side the
 * level is on.
 */
package com.garvania.pumpeddesert2.block;

import com.garvania.pumpeddesert2.block.entity.DesertVaultBlockEntity;
import com.garvania.pumpeddesert2.registry.ModBlockEntities;
import com.garvania.pumpeddesert2.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class DesertVaultBlock extends Block implements EntityBlock {

    // 0 ready, 1 ejecting, 2 emptied
    public static final IntegerProperty VAULT_STATE = IntegerProperty.create("vault_state", 0, 2);

    public DesertVaultBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New vaults start in state 0, the only state in which useItemOn accepts a key.
        this.registerDefaultState(this.stateDefinition.any().setValue(VAULT_STATE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The property has to be registered here, or the setValue calls on VAULT_STATE in the
        // constructor and in useItemOn would have nothing to act on.
        builder.add(VAULT_STATE);
    }

    // A key used on the ready vault starts the ejection and is taken in survival.
    // The desert key rolls the desert table, the mummy chamber key the other one
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        boolean isDesertKey = stack.is(ModItems.DESERT_KEY.get());
        // Any other item, or any key used on a vault in state 1 or 2, falls through to the normal
        // block interaction, so no key is taken.
        if (state.getValue(VAULT_STATE) != 0 || (!isDesertKey && !stack.is(ModItems.MUMMY_CHAMBER_KEY.get()))) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }

        // The ejection starts only on the server. The client skips this block but still reports
        // success below, so both sides agree that the click was handled.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof DesertVaultBlockEntity vault) {
            vault.startEjecting(isDesertKey);
            // Players in creative-style instabuild mode keep their key.
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }
        }
        // Returns SUCCESS on the client and CONSUME on the server.
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new DesertVaultBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Any other block entity type gets no ticker at all.
        if (type != ModBlockEntities.DESERT_VAULT.get()) return null;

        // One lambda serves both sides and branches on the level it is given. A block entity of
        // another class at this position is ignored.
        return (l, p, s, be) -> {
            if (be instanceof DesertVaultBlockEntity vault) {
                if (l.isClientSide) {
                    DesertVaultBlockEntity.clientTick(l, p, s, vault);
                } else {
                    DesertVaultBlockEntity.serverTick(l, p, s, vault);
                }
            }
        };
    }
}
