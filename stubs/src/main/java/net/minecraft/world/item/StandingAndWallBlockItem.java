// Stand-in for Minecraft's StandingAndWallBlockItem (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

// Places the wall block when a side is clicked, the other one on a top or bottom face (each if it can stay).
public class StandingAndWallBlockItem extends BlockItem {
    protected final Block wallBlock;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties, Direction attachmentDirection) {
        super(block, properties);
        this.wallBlock = wallBlock;
        BY_BLOCK.put(wallBlock, this);
    }

    @Override
    protected BlockState getPlacementState(BlockPlaceContext context) {
        BlockState a = getBlock().getStateForPlacement(context), b = wallBlock.getStateForPlacement(context);
        if (context.getClickedFace().getAxis() != Direction.Axis.Y) { BlockState t = a; a = b; b = t; }
        return canPlace(context, a) ? a : canPlace(context, b) ? b : null;
    }
}
