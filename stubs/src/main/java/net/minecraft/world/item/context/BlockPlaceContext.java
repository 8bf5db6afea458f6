// Stand-in for Minecraft's BlockPlaceContext (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

// Places into the clicked block when it can be replaced, else beside it on the clicked face.
public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    protected boolean replaceClicked;

    public BlockPlaceContext(UseOnContext c) {
        super(c.getLevel(), c.getPlayer(), c.getHand(), c.getItemInHand(), c.getHitResult());
        relativePos = super.getClickedPos().relative(getClickedFace());
        replaceClicked = getLevel().getBlockState(super.getClickedPos()).canBeReplaced();
    }

    @Override public BlockPos getClickedPos() { return replaceClicked ? super.getClickedPos() : relativePos; }
    public boolean canPlace() { return replaceClicked || getLevel().getBlockState(getClickedPos()).canBeReplaced(); }
}
