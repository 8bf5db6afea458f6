// Stand-in for Minecraft's WallHangingSignBlock (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Has no FACING property here, unlike Minecraft's wall hanging sign.
 */
public class WallHangingSignBlock extends SignBlock {
    public WallHangingSignBlock(WoodType type, BlockBehaviour.Properties properties) { super(type, properties); }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new HangingSignBlockEntity(pos, state); }
}
