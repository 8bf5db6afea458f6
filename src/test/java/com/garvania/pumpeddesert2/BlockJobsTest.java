/*
 * Checks the mod's blocks inside a server level taken from Sandbox: the immortal sponge, palm and
 * dead saplings, tumbleweed, cacti and plants, blocks that face the player when placed, quicksand,
 * eggs and signs. The small helpers place blocks, count them in a box, and give random ticks, and
 * every test builds its setup from them. Results are read back from block states, entities in the
 * level, mob health and the level's recorded events. Blocks are set with flag 3, so their
 * neighbours are updated, and several checks rely on that.
 */
package com.garvania.pumpeddesert2;

import static com.garvania.pumpeddesert2.Sandbox.*;
import static com.garvania.pumpeddesert2.registry.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.garvania.pumpeddesert2.block.custom.GobelaSkullBlock;
import com.garvania.pumpeddesert2.block.entity.custom.ModHangingSignBlockEntity;
import com.garvania.pumpeddesert2.block.entity.custom.ModSignBlockEntity;
import com.garvania.pumpeddesert2.entity.custom.TumbleweedEntity;
import com.garvania.pumpeddesert2.registry.ModBlockEntities;
import com.garvania.pumpeddesert2.registry.ModEntities;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class BlockJobsTest {
    /**
     * Main test spot, high enough that the offsets used below stay inside the world.
     */
    static final BlockPos P = new BlockPos(0, 10, 0);

    /**
     * Flag 3 updates neighbours as well as clients, so a placed block can make the blocks next to
     * it react, as the sponge and sapling tests expect.
     */
    static void set(ServerLevel l, BlockPos p, Block b) { l.setBlock(p, b.defaultBlockState(), 3); }

    /**
     * betweenClosed includes both corners, so P-2 to P+2 covers 5×5×5 = 125 positions.
     */
    static int count(ServerLevel l, Block b, BlockPos from, BlockPos to) {
        int n = 0;
        for (BlockPos p : BlockPos.betweenClosed(from, to)) if (l.getBlockState(p).is(b)) n++;
        return n;
    }

    // Random ticks, as the game gives them, until the block changes (at most 500)
    static void grow(ServerLevel l, BlockPos p) {
        // s stays the first state, so each tick runs on it; the loop ends after the first change.
        // If no change comes within 500 ticks, the later assertions fail rather than this helper.
        BlockState s = l.getBlockState(p);
        for (int i = 0; i < 500 && l.getBlockState(p) == s; i++) s.randomTick(l, p, l.random);
    }

    /**
     * A mummy is used only as an ordinary living entity, to measure damage and movement.
     */
    static LivingEntity mob(ServerLevel l) { return ModEntities.MUMMY.get().create(l); }

    @Test
    void spongeDrinksTheConnectedWaterAndStaysDry() {
        ServerLevel l = level();
        // betweenClosed hands out one reused mutable position, so immutable() is needed. The 3×3×3
        // cube includes P, which the sponge replaces below.
        for (BlockPos p : BlockPos.betweenClosed(P.offset(-1, -1, -1), P.offset(1, 1, 1))) set(l, p.immutable(), Blocks.WATER);
        // The waterlogged slab lies two blocks out, past the cube, so it can only be reached
        // through the connected water.
        l.setBlock(P.offset(2, 0, 0), Blocks.STONE_SLAB.defaultBlockState().setValue(BlockStateProperties.WATERLOGGED, true), 3);
        set(l, P.offset(-2, 0, 0), Blocks.KELP);
        set(l, P.offset(0, 0, -2), Blocks.SEAGRASS);
        set(l, P, IMMORTAL_SPONGE.get());
        // The 5×5×5 box holds the whole cube and the far blocks, and all of it must be dry.
        assertEquals(0, count(l, Blocks.WATER, P.offset(-2, -2, -2), P.offset(2, 2, 2)));
        assertFalse(l.getBlockState(P.offset(2, 0, 0)).getValue(BlockStateProperties.WATERLOGGED));
        assertTrue(l.getBlockState(P.offset(-2, 0, 0)).isAir() && l.getBlockState(P.offset(0, 0, -2)).isAir());
        // kelp drops itself, seagrass nothing without shears
        assertEquals(List.of(Items.KELP), l.getEntitiesOfClass(ItemEntity.class, null).stream().map(e -> e.getItem().getItem()).toList());
        assertTrue(l.getBlockState(P).is(IMMORTAL_SPONGE.get()));
        // Absorption is seen through the level's event log.
        assertTrue(l.levelEvents.contains(2001));
    }

    @Test
    void spongeOnDryLandWaitsForWaterAndStopsAtItsLimit() {
        ServerLevel l = level();
        set(l, P.above(), Blocks.STONE);
        set(l, P, IMMORTAL_SPONGE.get());
        // With no water, placing the sponge logs nothing and leaves the stone above it alone.
        assertTrue(l.levelEvents.isEmpty());
        assertTrue(l.getBlockState(P.above()).is(Blocks.STONE) && l.getBlockState(P).is(IMMORTAL_SPONGE.get()));
        // water put beside it is a neighbour change
        set(l, P.below(), Blocks.WATER);
        assertTrue(l.getBlockState(P.below()).isAir());
        // Exactly one event comes from the single water block placed below.
        assertEquals(List.of(2001), l.levelEvents);
        // a channel of 100 water: 64 go
        BlockPos q = new BlockPos(0, 40, 0);
        for (int i = 1; i <= 100; i++) set(l, q.offset(i, 0, 0), Blocks.WATER);
        set(l, q, IMMORTAL_SPONGE.get());
        assertEquals(0, count(l, Blocks.WATER, q.offset(1, 0, 0), q.offset(64, 0, 0)));
        assertEquals(36, count(l, Blocks.WATER, q.offset(65, 0, 0), q.offset(100, 0, 0)));
    }

    @Test
    void palmSaplingGrowsAStageThenAHandBuiltPalm() {
        ServerLevel l = level();
        set(l, P.below(), Blocks.SAND);
        set(l, P, PALM_SAPLING.get());
        // First random-tick change: stage 0 → 1.
        grow(l, P);
        assertEquals(1, l.getBlockState(P).getValue(BlockStateProperties.STAGE));
        grow(l, P);
        // The box runs 5 blocks out each way and 8 up from the sapling, so the whole palm fits
        // inside it.
        BlockPos a = P.offset(-5, 0, -5), b = P.offset(5, 8, 5);
        assertEquals(5, count(l, PALM_LOG.get(), a, b));
        assertEquals(20, count(l, PALM_LEAVES.get(), a, b));
        assertEquals(1, count(l, DATA_PALM.get(), a, b));
        // The block one north of the trunk at height 5 faces UP, and the log at height 4 stands on
        // the Y axis.
        assertEquals(Direction.UP, l.getBlockState(P.offset(0, 5, -1)).getValue(BlockStateProperties.FACING));
        assertEquals(Direction.Axis.Y, l.getBlockState(P.offset(0, 4, 0)).getValue(BlockStateProperties.AXIS));
    }

    @Test
    void saplingsKeepToTheirGround() {
        ServerLevel l = level();
        // "p" means the palm sapling may stand there and "d" the dead sapling; an empty string
        // means neither. Suspicious sand, for example, takes only the palm.
        Map<Block, String> grounds = Map.of(Blocks.SAND, "pd", Blocks.RED_SAND, "pd", Blocks.SUSPICIOUS_SAND, "p", Blocks.DIRT, "pd",
                Blocks.STONE, "", Blocks.GRASS_BLOCK, "");
        grounds.forEach((g, ok) -> {
            set(l, P.below(), g);
            // The ground's name labels any failure.
            assertEquals(ok.contains("p"), PALM_SAPLING.get().defaultBlockState().canSurvive(l, P), g.toString());
            assertEquals(ok.contains("d"), DEAD_SAPLING.get().defaultBlockState().canSurvive(l, P), g.toString());
        });
        set(l, P.below(), Blocks.SAND);
        set(l, P, PALM_SAPLING.get());
        set(l, P.below(), Blocks.STONE);
        assertTrue(l.getBlockState(P).isAir());
    }

    @Test
    void deadSaplingBuildsTheBigTreeOnlyWhereThereIsRoom() {
        ServerLevel l = level();
        set(l, P.below(), Blocks.DIRT);
        set(l, P, DEAD_SAPLING.get());
        grow(l, P);
        assertEquals(1, l.getBlockState(P).getValue(BlockStateProperties.STAGE));
        grow(l, P);
        // 18 dead logs in the 5×5 box, 6 high.
        assertEquals(18, count(l, DEAD_LOG.get(), P.offset(-2, 0, -2), P.offset(2, 5, 2)));
        // Branches lie sideways: the one at x-2 along X, the one at z+1 along Z.
        assertEquals(Direction.Axis.X, l.getBlockState(P.offset(-2, 2, 0)).getValue(BlockStateProperties.AXIS));
        assertEquals(Direction.Axis.Z, l.getBlockState(P.offset(0, 4, 1)).getValue(BlockStateProperties.AXIS));
        // no room, above the trunk or where a branch goes: the small tree needs its structure file, which is not here;
        // the sapling and the block stay
        for (BlockPos q : List.of(new BlockPos(20, 10, 0), new BlockPos(40, 10, 0))) {
            // At x=20 the stone blocks the space above the trunk; at x=40 it blocks the branch two
            // blocks east.
            BlockPos stone = q.getX() == 20 ? q.offset(1, 5, 1) : q.offset(2, 2, 0);
            set(l, q.below(), Blocks.SAND);
            set(l, stone, Blocks.STONE);
            // Starting at stage 1 means the next change would be a tree.
            l.setBlock(q, DEAD_SAPLING.get().defaultBlockState().setValue(BlockStateProperties.STAGE, 1), 3);
            grow(l, q);
            assertTrue(l.getBlockState(q).is(DEAD_SAPLING.get()));
            assertTrue(l.getBlockState(stone).is(Blocks.STONE));
            assertEquals(0, count(l, DEAD_LOG.get(), q.offset(-2, 0, -2), q.offset(2, 5, 2)));
        }
    }

    @Test
    void brokenTumbleweedRollsAway() {
        ServerLevel l = level();
        ServerPlayer pl = player(l, false);
        BlockPos p = new BlockPos(3, 64, 3);
        set(l, p, TUMBLEWEED.get());
        BlockState s = l.getBlockState(p);
        // playerWillDestroy runs before the block is cleared by hand, the order in which the game
        // breaks a block.
        s.getBlock().playerWillDestroy(l, p, s, pl);
        set(l, p, Blocks.AIR);
        List<TumbleweedEntity> t = l.getEntitiesOfClass(TumbleweedEntity.class, null);
        assertEquals(1, t.size());
        // The tumbleweed appears at the block's centre on its floor and gets 0.15 upward plus some
        // sideways speed.
        assertEquals(new Vec3(3.5, 64, 3.5), t.get(0).position());
        Vec3 v = t.get(0).getDeltaMovement();
        assertEquals(0.15, v.y, 1e-9);
        assertTrue(v.horizontalDistance() > 0);
    }

    @Test
    void cactiPrickAndStandWhereTheyMay() {
        ServerLevel l = level();
        // Damage per touch: 2 for the big cactus, 1 for the others.
        Map<RegistryObject<Block>, Float> hurts = Map.of(BIG_CACTUS, 2f, PRICKLY_PEAR, 1f, MINI_CACTUS, 1f, MAGENTA_CACTUS, 1f);
        hurts.forEach((b, hurt) -> {
            LivingEntity m = mob(l);
            float h = m.getHealth();
            b.get().defaultBlockState().entityInside(l, P, m);
            assertEquals(h - hurt, m.getHealth(), 1e-6, b.getId().toString());
        });
        // what each plant stands on: sand, itself, dirt, grass, farmland
        Block[] grounds = {Blocks.SAND, null, Blocks.DIRT, Blocks.GRASS_BLOCK, Blocks.FARMLAND};
        // Character i answers for grounds[i]. Mini cactus "YNNNN" stands only on sand, not even on
        // itself; spinifex "YNYYN" takes sand, dirt and grass.
        Map<RegistryObject<Block>, String> stands = Map.of(BIG_CACTUS, "YYNNN", MAGENTA_CACTUS, "YYNNN", MINI_CACTUS, "YNNNN",
                SOUL_TORCHFLOWER, "NNYYY", SPINIFEX, "YNYYN");
        stands.forEach((b, ok) -> {
            for (int i = 0; i < grounds.length; i++) {
                set(l, P.below(), grounds[i] == null ? b.get() : grounds[i]);
                assertEquals(ok.charAt(i) == 'Y', b.get().defaultBlockState().canSurvive(l, P), b.getId() + " on " + i);
            }
        });
        ClientLevel c = new ClientLevel();
        // animateTick is random, so 50 calls give soul particles a fair chance to show up.
        for (int i = 0; i < 50; i++) SOUL_TORCHFLOWER.get().animateTick(SOUL_TORCHFLOWER.get().defaultBlockState(), c, P, c.random);
        assertTrue(c.particles.contains(ParticleTypes.SOUL));
    }

    @Test
    void placedFacingBlocksTurnToThePlayer() {
        ServerLevel l = level();
        ServerPlayer pl = player(l, false);
        pl.setYRot(90); // looking west
        int x = 2;
        // x rises by 2 before each use, giving columns 4, 6, 8, 10 and 12, so the last one, x =
        // 12, holds the gobela skull.
        for (RegistryObject<Block> b : List.of(PRICKLY_PEAR, COW_SKULL, THEBULLSKULL, PILE_ROCK, GOBELA_SKULL)) {
            BlockPos g = new BlockPos(x += 2, 63, 0);
            set(l, g, Blocks.STONE);
            useOn(pl, b.get(), g, Direction.UP);
            // A player looking west gets blocks facing east, back toward them.
            assertEquals(Direction.EAST, l.getBlockState(g.above()).getValue(HorizontalDirectionalBlock.FACING), b.getId().toString());
        }
        assertEquals(AttachFace.FLOOR, l.getBlockState(new BlockPos(x, 64, 0)).getValue(GobelaSkullBlock.FACE));
        // the gobela skull hangs on the wall it was put on, facing out
        BlockPos w = new BlockPos(x, 63, 0);
        // The same stone is clicked on its south face, so the skull lands at z+1.
        useOn(pl, GOBELA_SKULL.get(), w, Direction.SOUTH);
        BlockState s = l.getBlockState(w.offset(0, 0, 1));
        assertEquals(AttachFace.WALL, s.getValue(GobelaSkullBlock.FACE));
        assertEquals(Direction.SOUTH, s.getValue(HorizontalDirectionalBlock.FACING));
    }

    @Test
    void quicksandSwallowsAndSlows() {
        ServerLevel l = level();
        for (RegistryObject<Block> b : List.of(QUICKSAND, RED_QUICKSAND, QUICK_SOULSAND)) {
            BlockState s = b.get().defaultBlockState();
            // No collision, so the mob walks into the block.
            assertTrue(s.getCollisionShape(l, P).isEmpty());
            LivingEntity m = mob(l);
            m.moveTo(0, 10, 0);
            s.entityInside(l, P, m);
            m.move(MoverType.SELF, new Vec3(1, -1, 1));
            // Movement (1,-1,1) becomes x 0.4 and y -0.1: sideways motion is scaled by 0.4 and
            // vertical motion by 0.1.
            assertEquals(0.4, m.getX(), 1e-9);
            assertEquals(9.9, m.getY(), 1e-9);
        }
    }

    @Test
    void eggsCrackTwiceThenHatchBabies() {
        ServerLevel l = level();
        Map<RegistryObject<Block>, EntityType<?>> eggs = Map.of(OSTRICH_EGG_BLOCK, ModEntities.OSTRICH.get(), DESERT_SNAKE_EGG,
                ModEntities.DESERT_SNAKE.get(), RED_SNAKE_EGG, ModEntities.RED_SNAKE.get(), GOPHER_EGG, ModEntities.WESTERN_GOPHER.get());
        eggs.forEach((b, type) -> {
            // Two eggs, so two babies are expected.
            l.setBlock(P, b.get().defaultBlockState().setValue(TurtleEggBlock.EGGS, 2), 3);
            for (int i = 1; i <= 2; i++) {
                // Each tick raises HATCH by one, 0 → 1 → 2; the third tick removes the block.
                l.getBlockState(P).randomTick(l, P, l.random);
                assertEquals(i, l.getBlockState(P).getValue(TurtleEggBlock.HATCH));
            }
            l.getBlockState(P).randomTick(l, P, l.random);
            assertTrue(l.getBlockState(P).isAir());
            // Babies from earlier eggs stay in the level, so filtering by type keeps each count
            // apart, since all four types differ.
            List<AgeableMob> born = l.getEntitiesOfClass(AgeableMob.class, null, m -> m.getType() == type);
            assertEquals(2, born.size(), b.getId().toString());
            assertTrue(born.stream().allMatch(AgeableMob::isBaby));
        });
    }

    @Test
    void signsCarryTheModSignBlockEntities() {
        ServerLevel l = level();
        for (RegistryObject<Block> b : List.of(DEAD_SIGN, DEAD_WALL_SIGN, PALM_SIGN, PALM_WALL_SIGN, DEAD_HANGING_SIGN, DEAD_WALL_HANGING_SIGN,
                PALM_HANGING_SIGN, PALM_WALL_HANGING_SIGN)) {
            set(l, P, b.get());
            BlockEntity be = l.getBlockEntity(P);
            // The registry path decides which block entity class and type are expected.
            boolean hanging = b.getId().getPath().contains("hanging");
            assertEquals(hanging ? ModHangingSignBlockEntity.class : ModSignBlockEntity.class, be.getClass());
            assertSame(hanging ? ModBlockEntities.MOD_HANGING_SIGN.get() : ModBlockEntities.MOD_SIGN.get(), be.getType());
            // The block entity type must accept the block state it sits on.
            assertTrue(be.getType().isValid(l.getBlockState(P)), b.getId().toString());
            set(l, P, Blocks.AIR);
        }
    }
}
