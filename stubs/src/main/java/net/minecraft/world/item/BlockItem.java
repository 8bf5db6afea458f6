// Stand-in for Minecraft's BlockItem (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }

    @Override public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }

    public InteractionResult place(BlockPlaceContext c) {
        BlockState state = c.canPlace() ? getPlacementState(c) : null;
        if (state == null || !placeBlock(c, state)) return InteractionResult.FAIL;
        Level level = c.getLevel();
        BlockPos pos = c.getClickedPos();
        BlockState placed = level.getBlockState(pos);
        placed.getBlock().setPlacedBy(level, pos, placed, c.getPlayer(), c.getItemInHand());
        // Unlike the game, this stub plays no placing sound, sends no game event and copies no
        // block entity data from the stack.
        c.getItemInHand().consume(1, c.getPlayer());
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    protected BlockState getPlacementState(BlockPlaceContext c) {
        BlockState state = block.getStateForPlacement(c);
        return canPlace(c, state) ? state : null;
    }

    protected boolean canPlace(BlockPlaceContext c, BlockState state) { return state != null && state.canSurvive(c.getLevel(), c.getClickedPos()); }

    protected boolean placeBlock(BlockPlaceContext c, BlockState state) { return c.getLevel().setBlock(c.getClickedPos(), state, 11); }
}
