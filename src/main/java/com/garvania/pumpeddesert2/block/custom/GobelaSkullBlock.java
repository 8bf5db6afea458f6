/*
 * A skull block with a horizontal facing and an attach face. Placing it on the side of a block
 * hangs it on that wall, facing away from the wall. Placing it on a top or bottom face keeps it on
 * the floor, facing the placer.
 */
package com.garvania.pumpeddesert2.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class GobelaSkullBlock extends HorizontalDirectionalBlock {
    public static final MapCodec<GobelaSkullBlock> CODEC = simpleCodec(GobelaSkullBlock::new);
    /**
     * The library's attach-face property, which can be FLOOR, WALL or CEILING. Only FLOOR and WALL
     * are set in this class.
     */
    public static final EnumProperty<AttachFace> FACE = BlockStateProperties.ATTACH_FACE;

    public GobelaSkullBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Floor-mounted and facing north until placement sets it otherwise.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACE, AttachFace.FLOOR).setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    // On the side of a block it hangs on that wall facing out; otherwise it stands facing the placer
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        // Only side faces have a horizontal axis. A click on the top or the underside of a block
        // goes to the floor branch.
        if (face.getAxis() != Direction.Axis.Y) {
            // The clicked side points out of the wall, so it is used directly as FACING. Example:
            // clicking a block's south face gives WALL, facing SOUTH.
            return this.defaultBlockState().setValue(FACE, AttachFace.WALL).setValue(FACING, face);
        }
        // FACE keeps its FLOOR default here. A player looking north gets a skull facing south,
        // toward the player.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be declared, or the setValue calls in the constructor and in
        // placement would fail.
        builder.add(FACE, FACING);
    }
}
