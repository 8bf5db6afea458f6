// Stand-in for Minecraft's BlockBehaviour (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    public BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() { return properties; }

    protected abstract MapCodec<? extends Block> codec();

    public MapColor defaultMapColor() { return properties.mapColor; }

    public float defaultDestroyTime() { return properties.destroyTime; }

    // The hooks below are called through BlockState, as the game calls them
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }

    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return properties.hasCollision ? getShape(state, level, pos, context) : Shapes.empty();
    }

    /**
     * A waterlogged state yields still water from this base method here; the game's base method
     * always gives the empty fluid and leaves waterlogging to the blocks that override it.
     */
    protected FluidState getFluidState(BlockState state) {
        return state.hasProperty(BlockStateProperties.WATERLOGGED) && state.getValue(BlockStateProperties.WATERLOGGED)
                ? Fluids.WATER.getSource(false) : Fluids.EMPTY.defaultFluidState();
    }

    protected boolean isRandomlyTicking(BlockState state) { return properties.isRandomlyTicking; }

    public SoundType getSoundType(BlockState state) { return properties.soundType; }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }

    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}

    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (state.hasBlockEntity() && !state.is(newState.getBlock())) level.removeBlockEntity(pos);
    }

    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {}

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {}

    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public enum OffsetType { NONE, XZ, XYZ }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties implements Cloneable {
        public MapColor mapColor = MapColor.NONE;
        public float destroyTime;
        public boolean hasCollision = true, isRandomlyTicking, replaceable;
        public SoundType soundType = SoundType.STONE;
        public ToIntFunction<BlockState> lightEmission = s -> 0;
        public Supplier<? extends Block> lootFrom;

        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            try {
                return (Properties) block.properties.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public Properties mapColor(MapColor c) { mapColor = c; return this; }
        /**
         * The resistance argument is dropped; the game also sets the explosion resistance from it,
         * so blast resistance is not modelled here.
         */
        public Properties strength(float destroy, float resist) { destroyTime = destroy; return this; }
        public Properties strength(float s) { return strength(s, s); }
        public Properties instabreak() { return strength(0); }
        /**
         * Only collision is turned off here; the game's noCollission also stops the block from
         * occluding.
         */
        public Properties noCollission() { hasCollision = false; return this; }
        // Read by nothing here: occlusion, tool, shape, push, offset, note, view blocking
        public Properties noOcclusion() { return this; }
        public Properties randomTicks() { isRandomlyTicking = true; return this; }
        public Properties sound(SoundType t) { soundType = t; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> f) { lightEmission = f; return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
        public Properties dynamicShape() { return this; }
        public Properties pushReaction(PushReaction r) { return this; }
        public Properties offsetType(OffsetType t) { return this; }
        public Properties instrument(NoteBlockInstrument i) { return this; }
        public Properties isViewBlocking(StatePredicate p) { return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties lootFrom(Supplier<? extends Block> b) { lootFrom = b; return this; }
    }
}
