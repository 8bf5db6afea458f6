/*
 * Declares the mod's blocks through Forge's deferred registration. Each static field queues a
 * factory under an id in the "pumpeddesert2" namespace, and the game runs those factories later,
 * when it fills the block registry. Entries take one of three paths: registerBlock also queues a
 * plain BlockItem with the same id, while registerBlockWithoutItem and direct BLOCKS.register
 * calls queue only the block. Several factories read earlier entries through get(), so those
 * entries are declared above the ones that use them. A run of getItem fields looks items up by id
 * without registering any, and register attaches the whole queue to an event bus.
 */
package com.garvania.pumpeddesert2.registry;

import com.mojang.serialization.MapCodec;
import com.garvania.pumpeddesert2.block.BigCactusBlock;
import com.garvania.pumpeddesert2.block.CowSkullBlock;
import com.garvania.pumpeddesert2.block.DeadSaplingBlock;
import com.garvania.pumpeddesert2.block.DesertVaultBlock;
import com.garvania.pumpeddesert2.block.GopherEggBlock;
import com.garvania.pumpeddesert2.block.ImmortalSpongeBlock;
import com.garvania.pumpeddesert2.block.MiniCactusBlock;
import com.garvania.pumpeddesert2.block.ModTallFlowerBlock;
import com.garvania.pumpeddesert2.block.MummyChamberVaultBlock;
import com.garvania.pumpeddesert2.block.MummyTrialSpawnerBlock;
import com.garvania.pumpeddesert2.block.OstrichEggBlock;
import com.garvania.pumpeddesert2.block.PalmSaplingBlock;
import com.garvania.pumpeddesert2.block.RedSpinifexBlock;
import com.garvania.pumpeddesert2.block.SpinifexGrassBlock;
import com.garvania.pumpeddesert2.block.custom.BossAltarBlock;
import com.garvania.pumpeddesert2.block.custom.DataPalmBlock;
import com.garvania.pumpeddesert2.block.custom.DesertSnakeEggBlock;
import com.garvania.pumpeddesert2.block.custom.GobelaSkullBlock;
import com.garvania.pumpeddesert2.block.custom.GreenAdeniumBlock;
import com.garvania.pumpeddesert2.block.custom.MagentaCactusBlock;
import com.garvania.pumpeddesert2.block.custom.ModFlammableRotatedPillarBlock;
import com.garvania.pumpeddesert2.block.custom.ModHangingSignBlock;
import com.garvania.pumpeddesert2.block.custom.ModStandingSignBlock;
import com.garvania.pumpeddesert2.block.custom.ModWallHangingSignBlock;
import com.garvania.pumpeddesert2.block.custom.ModWallSignBlock;
import com.garvania.pumpeddesert2.block.custom.PileRockBlock;
import com.garvania.pumpeddesert2.block.custom.QuickSoulsandBlock;
import com.garvania.pumpeddesert2.block.custom.QuicksandBlock;
import com.garvania.pumpeddesert2.block.custom.RedQuicksandBlock;
import com.garvania.pumpeddesert2.block.custom.RedSnakeEggBlock;
import com.garvania.pumpeddesert2.block.custom.SandstoneColumnBlock;
import com.garvania.pumpeddesert2.block.custom.TheBullSkullBlock;
import com.garvania.pumpeddesert2.entity.custom.TumbleweedEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * The single queue for every block in this class; all three registration paths below add to
     * it, and nothing reaches the game until register hands it to an event bus. getItem repeats
     * this namespace as a literal, so renaming one means renaming the other.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "pumpeddesert2");

    /**
     * Anonymous subclass of BigCactusBlock that swaps in a fixed outline and adds contact damage.
     * instabreak lets it be broken at once, and noOcclusion keeps neighbouring faces drawn behind
     * it.
     */
    public static final RegistryObject<Block> BIG_CACTUS = registerBlock("big_cactus", () -> new BigCactusBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.PLANT)
            .randomTicks()
            .instabreak()
            .noOcclusion()
            .sound(SoundType.WOOL)) {
        // Block.box takes pixel coordinates out of 16, so this box runs from 1/16 to 15/16 on X
        // and Z and over the full height on Y. That leaves a one-pixel gap on each side.
        protected static final VoxelShape SHAPE = Block.box(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);

        @Override
        public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
            return SHAPE;
        }

        @Override
        public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
            entity.hurt(level.damageSources().cactus(), 2.0F);
        }
    });

    /**
     * No strength is set, so breaking speed comes from the Properties defaults; noOcclusion keeps
     * neighbouring faces visible through it.
     */
    public static final RegistryObject<Block> MINI_CACTUS = registerBlock("mini_cactus", () -> new MiniCactusBlock(BlockBehaviour.Properties.of()
            .noOcclusion()
            .sound(SoundType.WOOL)));
    /**
     * strength(1f) sets both hardness and blast resistance to 1.
     */
    public static final RegistryObject<Block> COW_SKULL = registerBlock("cow_skull", () -> new CowSkullBlock(BlockBehaviour.Properties.of()
            .strength(1f)
            .noOcclusion()
            .sound(SoundType.BONE_BLOCK)));
    /**
     * Plain Block turned into a cactus-like plant with a horizontal facing. It copies every
     * property of vanilla cactus, then adds noOcclusion. The state definition, default state and
     * placement rule below must all agree on FACING, or placement would set a property the block
     * does not have.
     */
    public static final RegistryObject<Block> PRICKLY_PEAR = registerBlock("prickly_pear", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.CACTUS)
            .noOcclusion()) {
        // Reuses the vanilla horizontal facing property, so north, south, east and west are the
        // only values allowed. As a static field, it is ready before the Block constructor calls
        // createBlockStateDefinition.
        public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

        {
            // Instance initializer that runs after the Block constructor has built stateDefinition
            // with FACING in it. It makes north the facing of the default state, which is what
            // defaultBlockState() returns before placement picks a direction.
            this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
        }

        // Box from 1 to 15 pixels on X and Z and from 0 to 15 on Y, one pixel lower than a full
        // block.
        protected static final VoxelShape SHAPE = Block.box(1.0D, 0.0D, 1.0D, 15.0D, 15.0D, 15.0D);

        @Override
        public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
            return SHAPE;
        }

        @Override
        public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
            // Collision uses the same box as the outline, so entities stand on the 15-pixel top
            // and meet the inset sides.
            return SHAPE;
        }

        @Override
        public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
            // Deals 1 point of cactus damage per call, half of what the big cactus deals.
            entity.hurt(level.damageSources().cactus(), 1.0F);
        }

        @Override
        public BlockState getStateForPlacement(BlockPlaceContext context) {
            // Faces the block back toward the placer by reversing the player's horizontal look
            // direction; a player looking east places it facing west.
            return (this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite()));
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            // Adds FACING to the state definition. This runs inside the Block constructor, before
            // the instance initializer above sets the default.
            builder.add(FACING);
        }
    });

    /**
     * Registered straight on BLOCKS, so no block item is queued for it here. It copies turtle egg
     * properties and turns on random ticks.
     */
    public static final RegistryObject<Block> GOPHER_EGG = BLOCKS.register("gopher_egg",
            () ->new GopherEggBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TURTLE_EGG)
            .randomTicks()));

    /**
     * Built from fresh Properties rather than a vanilla copy: strength 0.5 for both hardness and
     * resistance, metal sounds, random ticks and no occlusion. No item is queued for it.
     */
    public static final RegistryObject<Block> DESERT_SNAKE_EGG = BLOCKS.register("desert_snake_egg",
            () -> new DesertSnakeEggBlock(BlockBehaviour.Properties
                    .of()
                    .mapColor(MapColor.SAND)
                    .strength(0.5F)
                    .sound(SoundType.METAL)
                    .randomTicks()
                    .noOcclusion()
            ));

    /**
     * Flower pot holding MINI_CACTUS. The first supplier points at the vanilla empty pot, and the
     * MINI_CACTUS RegistryObject is passed as the content supplier, so the content is resolved
     * lazily rather than while this factory runs. It copies potted cactus properties and is queued
     * without an item.
     */
    public static final RegistryObject<Block> POTTED_MINI_CACTUS = registerBlockWithoutItem("potted_mini_cactus",
            () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.FLOWER_POT, ModBlocks.MINI_CACTUS,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_CACTUS)
            .noOcclusion()));

    /**
     * Shares identical properties with the cracked column below; in this class the two differ only
     * by id.
     */
    public static final RegistryObject<Block> SANDSTONE_COLUMN = registerBlock("sandstone_column",
            () -> new SandstoneColumnBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SAND)
                    .strength(0.8f)
                    .sound(SoundType.STONE)));

    /**
     * The id has no underscore between "cracked" and "sandstone". CRACKED_SANDSTONE_COLUMN_ITEM
     * below looks the item up with the same spelling, so both must change together.
     */
    public static final RegistryObject<Block> CRACKED_SANDSTONE_COLUMN = registerBlock("crackedsandstone_column",
            () -> new SandstoneColumnBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SAND)
                    .strength(0.8f)
                    .sound(SoundType.STONE)));

    /**
     * Hardness 2 and blast resistance 6. With requiresCorrectToolForDrops, breaking it yields no
     * drops unless the tool is one the block's tool tags accept.
     */
    public static final RegistryObject<Block> COBBLED_SANDSTONE = registerBlock("cobbled_sandstone",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SAND)
                    .strength(2.0F,6.0F)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE)));

    /**
     * dynamicShape marks the shape as able to change between calls, so the game does not cache it
     * per state; noOcclusion keeps faces behind it drawn.
     */
    public static final RegistryObject<Block> QUICKSAND = registerBlock("quicksand", () -> new QuicksandBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.SAND)
            .strength(0.5f)
            .sound(SoundType.SAND)
            .noOcclusion()
            .dynamicShape()));
    /**
     * Limestone family. Each block copies the vanilla stone block it matches, so hardness,
     * resistance, sound and tool rules follow stone, stone bricks, mossy stone bricks or chiseled
     * stone bricks.
     */
    public static final RegistryObject<Block> LIMESTONE = registerBlock("limestone", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
    public static final RegistryObject<Block> LIMESTONE_BRICKS = registerBlock("limestone_bricks", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICKS)));
    public static final RegistryObject<Block> CRACKED_LIMESTONE_BRICKS = registerBlock("cracked_limestone_bricks", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICKS)));
    public static final RegistryObject<Block> MOSSY_LIMESTONE_BRICKS = registerBlock("mossy_limestone_bricks", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSSY_STONE_BRICKS)));
    public static final RegistryObject<Block> POLISHED_LIMESTONE = registerBlock("polished_limestone", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
    public static final RegistryObject<Block> CHISELED_LIMESTONE_BRICKS = registerBlock("chiseled_limestone_bricks", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.CHISELED_STONE_BRICKS)));
    /**
     * StairBlock takes the base block's default state, read here with LIMESTONE.get(). That call
     * needs LIMESTONE to exist when this factory runs, so the base block stays declared above its
     * stairs. Every stair entry in the file follows this pattern.
     */
    public static final RegistryObject<StairBlock> LIMESTONE_STAIRS = registerBlock("limestone_stairs",() -> new StairBlock(ModBlocks.LIMESTONE.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_STAIRS).noOcclusion()));
    public static final RegistryObject<StairBlock> LIMESTONE_BRICK_STAIRS = registerBlock("limestone_brick_stairs",() -> new StairBlock(ModBlocks.LIMESTONE_BRICKS.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICK_STAIRS).noOcclusion()));
    public static final RegistryObject<StairBlock> POLISHED_LIMESTONE_STAIRS = registerBlock("polished_limestone_stairs",() -> new StairBlock(ModBlocks.POLISHED_LIMESTONE.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_STAIRS).noOcclusion()));
    /**
     * Slabs copy vanilla slab properties directly and take no base block.
     */
    public static final RegistryObject<SlabBlock> LIMESTONE_SLAB = registerBlock("limestone_slab",() -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_SLAB)));
    public static final RegistryObject<SlabBlock> LIMESTONE_BRICK_SLAB = registerBlock("limestone_brick_slab",() -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICK_SLAB)));
    public static final RegistryObject<SlabBlock> POLISHED_LIMESTONE_SLAB = registerBlock("polished_limestone_slab",() -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_SLAB)));
    /**
     * Declared as RegistryObject<Block> even though it holds a SlabBlock, so callers see only the
     * Block type.
     */
    public static final RegistryObject<Block> MOSSY_LIMESTONE_BRICK_SLAB = registerBlock("mossy_limestone_brick_slab",() -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICK_SLAB)));
    /**
     * Same hardness, sound, no-occlusion and dynamic shape as QUICKSAND, but with a red map color
     * and its own block class.
     */
    public static final RegistryObject<Block> RED_QUICKSAND = registerBlock("red_quicksand", () -> new RedQuicksandBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_RED)
            .strength(0.5f)
            .sound(SoundType.SAND)
            .noOcclusion()
            .dynamicShape()));
    /**
     * RotatedPillarBlock adds an axis property taken from the clicked face on placement. Like the
     * cracked column below, it is queued without an item.
     */
    public static final RegistryObject<Block> RED_SANDSTONE_COLUMN = BLOCKS.register("red_sandstone_column",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_SANDSTONE)));
    public static final RegistryObject<Block> CRACKED_RED_SANDSTONE_COLUMN = BLOCKS.register("cracked_red_sandstone_column",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_SANDSTONE)));

    /**
     * Both saplings copy oak sapling properties, which include random ticks, so the random-tick
     * handling in DeadSaplingBlock and PalmSaplingBlock gets called. Neither is queued with an
     * item.
     */
    public static final RegistryObject<Block> DEAD_SAPLING = BLOCKS.register("dead_sapling",
            () -> new DeadSaplingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)));
    public static final RegistryObject<Block> PALM_SAPLING = BLOCKS.register("palm_sapling",
            () -> new PalmSaplingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)));
    /**
     * Unlike the red sandstone columns, the mossy column is a plain Block with copied sandstone
     * properties, so it has no axis state.
     */
    public static final RegistryObject<Block> MOSSY_SANDSTONE_COLUMN = registerBlock("mossy_sandstone_column", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE)));
    /**
     * Hardness and resistance of 1 with stone sounds; noOcclusion lets faces behind its shape
     * render.
     */
    public static final RegistryObject<Block> PILE_ROCK = registerBlock("pile_rock", () -> new PileRockBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.STONE)
            .strength(1.0F)
            .sound(SoundType.STONE)
            .noOcclusion()));
    public static final RegistryObject<Block> MOSSY_CRACKED_SANDSTONE_COLUMN = registerBlock("mossy_cracked_sandstone_column", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE)));
    /**
     * The field name ends in _BLOCK but the id is "ostrich_egg", and OSTRICH_EGG_BLOCK_ITEM looks
     * the item up by that id.
     */
    public static final RegistryObject<Block>
            OSTRICH_EGG_BLOCK = registerBlock("ostrich_egg",
            () -> new OstrichEggBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.SAND)
            .strength(0.5F)
            .sound(SoundType.METAL)
            .randomTicks()
            .noOcclusion()));

    /**
     * noCollission lets entities walk through it, and instabreak makes breaking instant.
     * PushReaction.DESTROY makes a piston break it instead of pushing it. OffsetType.XZ shifts
     * each placed copy slightly on X and Z according to its position.
     */
    public static final RegistryObject<Block> SPINIFEX = registerBlock("spinifex",
                () -> new SpinifexGrassBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.SAND)
                        .noCollission()
                        .instabreak()
                        .sound(SoundType.GRASS)
                        .pushReaction(PushReaction.DESTROY)
                        .offsetType(BlockBehaviour.OffsetType.XZ)
                ));
    /**
     * Same setup as SPINIFEX except for the orange map color, its own class and the XYZ offset,
     * which also shifts it vertically. No item is queued for it.
     */
    public static final RegistryObject<Block> RED_SPINIFEX = BLOCKS.register("red_spinifex",
            () -> new RedSpinifexBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_ORANGE)
                    .noCollission()
                    .instabreak()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
                    .offsetType(BlockBehaviour.OffsetType.XYZ)
            ));
    /**
     * Both tall plants copy vanilla two-block plants (rose bush and tall grass) and are queued
     * without items. ADENIUM_ITEM and DESERT_BUSH_ITEM below look items up under these ids.
     */
    public static final RegistryObject<Block> ADENIUM = registerBlockWithoutItem("adenium", () -> new ModTallFlowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ROSE_BUSH)));
    public static final RegistryObject<Block> DESERT_BUSH = registerBlockWithoutItem("desert_bush", () -> new ModTallFlowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TALL_GRASS)));



/**
 * Block with no collision that breaks instantly. When a player breaks it, a moving
 * TumbleweedEntity is spawned at its position.
 */
public static final RegistryObject<Block> TUMBLEWEED = registerBlock("tumbleweed", () ->
        new Block(BlockBehaviour.Properties.of()
                .mapColor(MapColor.WOOD)
                .instabreak()
                .noCollission()
                .noOcclusion()
                .pushReaction(PushReaction.DESTROY)
                .sound(SoundType.GRASS)) {

            @Override
            public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
                // Calls the parent first, so the normal break handling runs before the spawn. The
                // parent's return value is not used.
                super.playerWillDestroy(level, pos, state, player);

                // The entity is spawned only on the server, so exactly one entity exists and the
                // client gets it through normal syncing instead of making its own copy.
                if (!level.isClientSide) {
                    try {
                        // If create returns null, the spawn is skipped and the break finishes
                        // normally.
                        TumbleweedEntity entity = ModEntities.TUMBLEWEED_ENTITY.get().create(level);
                        if (entity != null) {
                            // Each horizontal speed is (r - 0.5) * 0.7 with r in [0, 1), which
                            // gives a value in [-0.35, 0.35). For r = 0.9 that is 0.28 blocks per
                            // tick.
                            double velocityX = (level.random.nextDouble() - 0.5) * 0.7;
                            double velocityZ = (level.random.nextDouble() - 0.5) * 0.7;

                            // Converts the velocity to a yaw in degrees with atan2(x, z). For
                            // velocityX 0.28 and velocityZ 0 the result is 90; for velocityX 0 and
                            // velocityZ 0.2 it is 0. The facing therefore follows the drift
                            // direction.
                            float movementYaw = (float) (Math.atan2(velocityX, velocityZ) * (180.0 / Math.PI));
                            // Places the entity at the horizontal centre of the broken block,
                            // level with its bottom, with the computed yaw and zero pitch.
                            entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, movementYaw, 0);
                            // Body and head rotation are set as well as the move yaw, so all three
                            // start aligned with the drift.
                            entity.setYRot(movementYaw);
                            entity.setYHeadRot(movementYaw);
                            // Adds an upward speed of 0.15 on top of the random horizontal drift,
                            // so the entity hops as it leaves.
                            entity.setDeltaMovement(new Vec3(velocityX, 0.15, velocityZ));

                            // Adds the entity to the level; without this call it would exist only
                            // as an unattached object.
                            level.addFreshEntity(entity);
                        }
                    } catch (Exception e) {
                        // Any exception from creating or placing the entity is printed and
                        // swallowed, so the block break itself still completes.
                        e.printStackTrace();
                    }
                }
                // Returns the incoming state, the same value the parent call received.
                return state;
            }
        });

    /**
     * DEAD_LOG and STRIPPED_DEAD_WOOD use plain RotatedPillarBlock, while DEAD_WOOD and
     * STRIPPED_DEAD_LOG use ModFlammableRotatedPillarBlock. Only the latter two get whatever that
     * class adds.
     */
    public static final RegistryObject<Block> DEAD_LOG = registerBlock("dead_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)));
    public static final RegistryObject<Block> DEAD_WOOD = registerBlock("dead_wood",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD)));
    public static final RegistryObject<Block> STRIPPED_DEAD_WOOD = registerBlock("stripped_dead_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_OAK_WOOD)));
    public static final RegistryObject<Block> STRIPPED_DEAD_LOG = registerBlock("stripped_dead_log",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_OAK_LOG)));
    public static final RegistryObject<Block> DEAD_PLANKS = registerBlock("dead_planks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)));
    /**
     * Stairs built on DEAD_PLANKS, which is declared above so that the get() call finds it.
     */
    public static final RegistryObject<StairBlock> DEAD_STAIRS = registerBlock("dead_stairs",
            () -> new StairBlock(ModBlocks.DEAD_PLANKS.get().defaultBlockState(), BlockBehaviour
                    .Properties.ofFullCopy(Blocks.OAK_STAIRS).noOcclusion()));
    public static final RegistryObject<SlabBlock> DEAD_SLAB = registerBlock("dead_slab",
            () -> new SlabBlock(BlockBehaviour
                    .Properties.ofFullCopy(Blocks.OAK_SLAB)));
    public static final RegistryObject<FenceBlock> DEAD_FENCE = registerBlock("dead_fence",
            () -> new FenceBlock(BlockBehaviour
                    .Properties.ofFullCopy(Blocks.OAK_FENCE)));
    /**
     * The fence gate takes the dead wood type, which gives it that type's open and close sounds.
     */
    public static final RegistryObject<FenceGateBlock> DEAD_FENCE_GATE = registerBlock("dead_fence_gate",
            () -> new FenceGateBlock(ModWoodTypes.DEAD,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE))
    );
    /**
     * The door takes the dead block set type, which sets its sounds and whether a hand can open
     * it. It is queued without a block item.
     */
    public static final RegistryObject<DoorBlock> DEAD_DOOR = registerBlockWithoutItem("dead_door", () -> new DoorBlock(
            ModWoodTypes.DEAD_BLOCK_SET, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
            .noOcclusion()));
    /**
     * Trapdoor on the same set type; noOcclusion keeps faces behind its thin shape visible.
     */
    public static final RegistryObject<TrapDoorBlock> DEAD_TRAPDOOR = registerBlock("dead_trapdoor", () -> new TrapDoorBlock(
            ModWoodTypes.DEAD_BLOCK_SET, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
            .noOcclusion()));
    /**
     * 30 is the number of ticks the button stays pressed: 1.5 seconds at 20 ticks per second.
     */
    public static final RegistryObject<ButtonBlock> DEAD_BUTTON = registerBlock("dead_button", () -> new ButtonBlock(
            ModWoodTypes.DEAD_BLOCK_SET, 30, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)));
    public static final RegistryObject<PressurePlateBlock> DEAD_PRESSURE_PLATE = registerBlock("dead_pressure_plate", () -> new PressurePlateBlock(
            ModWoodTypes.DEAD_BLOCK_SET, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)));
    /**
     * All four dead sign blocks are queued on BLOCKS directly, so this class gives none of them a
     * block item.
     */
    public static final RegistryObject<Block> DEAD_SIGN = BLOCKS.register("dead_sign",() -> new ModStandingSignBlock(ModWoodTypes.DEAD, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SIGN)));
    /**
     * lootFrom makes a broken wall sign use DEAD_SIGN's loot table, so both forms drop the same
     * thing. The RegistryObject is passed as a supplier, so DEAD_SIGN is read lazily.
     */
    public static final RegistryObject<Block> DEAD_WALL_SIGN = BLOCKS.register("dead_wall_sign",() -> new ModWallSignBlock(ModWoodTypes.DEAD, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WALL_SIGN).lootFrom(ModBlocks.DEAD_SIGN)));
    public static final RegistryObject<Block> DEAD_HANGING_SIGN = BLOCKS.register("dead_hanging_sign",() -> new ModHangingSignBlock(ModWoodTypes.DEAD, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_HANGING_SIGN)));
    /**
     * The wall hanging sign borrows DEAD_HANGING_SIGN's loot table in the same way.
     */
    public static final RegistryObject<Block> DEAD_WALL_HANGING_SIGN = BLOCKS.register("dead_wall_hanging_sign",() -> new ModWallHangingSignBlock(ModWoodTypes.DEAD, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WALL_HANGING_SIGN).lootFrom(ModBlocks.DEAD_HANGING_SIGN)));
    /**
     * Copies cobblestone and changes only the map color to orange.
     */
    public static final RegistryObject<Block> COBBLED_RED_SANDSTONE = BLOCKS.register("cobbled_red_sandstone", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.COBBLESTONE).mapColor(MapColor.COLOR_ORANGE)));
    public static final RegistryObject<Block> RED_SANDSTONE_BRICK_SLAB = BLOCKS.register("red_sandstone_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_SANDSTONE)));
    /**
     * Copies red sandstone, then strength(2, 6) replaces the copied hardness and resistance, and
     * the sound becomes stone.
     */
    public static final RegistryObject<Block> RED_SANDSTONE_TILES = registerBlock("red_sandstone_tiles", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_SANDSTONE)
            .strength(2.0F,6.0F)
            .sound(SoundType.STONE)));
    /**
     * Both the base state and the copied properties come from RED_SANDSTONE_TILES through get(),
     * so the stairs inherit its replaced strength and sound. For the same reason, the tiles must
     * be declared first.
     */
    public static final RegistryObject<StairBlock> RED_SANDSTONE_TILES_STAIRS = registerBlock("red_sandstone_tiles_stairs",() -> new StairBlock(ModBlocks.RED_SANDSTONE_TILES.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(ModBlocks.RED_SANDSTONE_TILES.get()).noOcclusion()));
    public static final RegistryObject<SlabBlock> RED_SANDSTONE_TILES_SLAB = registerBlock("red_sandstone_tiles_slab",() -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(ModBlocks.RED_SANDSTONE_TILES.get())));
    /**
     * Three red sandstone blocks built from scratch with identical settings: orange map color,
     * bass drum for a note block placed on them, correct tool needed for drops, hardness 2,
     * resistance 6 and stone sound.
     */
    public static final RegistryObject<Block> RED_SANDSTONE_BRICKS = BLOCKS.register("red_sandstone_bricks", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(2.0F,6.0F).sound(SoundType.STONE)));
    public static final RegistryObject<Block> CRACKED_RED_SANDSTONE_BRICKS = BLOCKS.register("cracked_red_sandstone_bricks", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(2.0F,6.0F).sound(SoundType.STONE)));
    public static final RegistryObject<Block> CRACKED_RED_SANDSTONE_TILES = BLOCKS.register("cracked_red_sandstone_tiles", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(2.0F,6.0F).sound(SoundType.STONE)));
    public static final RegistryObject<Block> MOSSY_RED_SANDSTONE_COLUMN = BLOCKS.register("mossy_red_sandstone_column", () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_SANDSTONE)));
    public static final RegistryObject<Block> MOSSY_CRACKED_RED_SANDSTONE_COLUMN = BLOCKS.register("mossy_cracked_red_sandstone_column", () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_SANDSTONE)));
    /**
     * Stairs based on RED_SANDSTONE_BRICKS that copy its tool requirement and strength; no item is
     * queued for them.
     */
    public static final RegistryObject<Block> RED_SANDSTONE_BRICK_STAIRS = BLOCKS.register("red_sandstone_brick_stairs", () -> new StairBlock(ModBlocks.RED_SANDSTONE_BRICKS.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(ModBlocks.RED_SANDSTONE_BRICKS.get())));
    /**
     * Copies sandstone with strength(2, 6) and stone sound; the tile stairs and slab below copy
     * this block's properties through get().
     */
    public static final RegistryObject<Block> SANDSTONE_TILES = registerBlock("sandstone_tiles", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE)
            .strength(2.0F,6.0F)
            .sound(SoundType.STONE)));
    public static final RegistryObject<Block> SANDSTONE_TILES_STAIRS = registerBlock("sandstone_tiles_stairs", () -> new StairBlock(ModBlocks.SANDSTONE_TILES.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(ModBlocks.SANDSTONE_TILES.get()).noOcclusion()));
    public static final RegistryObject<Block> SANDSTONE_TILES_SLAB = registerBlock("sandstone_tiles_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(ModBlocks.SANDSTONE_TILES.get())));
    /**
     * The cracked tiles copy every property of SANDSTONE_TILES, including its hardness 2,
     * resistance 6 and stone sound.
     */
    public static final RegistryObject<Block> CRACKED_SANDSTONE_TILES = registerBlock("cracked_sandstone_tiles", () -> new Block(BlockBehaviour.Properties.ofFullCopy(ModBlocks.SANDSTONE_TILES.get())));
    public static final RegistryObject<Block> CRACKED_SANDSTONE_TILES_STAIRS = registerBlock("cracked_sandstone_tiles_stairs", () -> new StairBlock(ModBlocks.CRACKED_SANDSTONE_TILES.get().defaultBlockState(),BlockBehaviour.Properties.ofFullCopy(ModBlocks.CRACKED_SANDSTONE_TILES.get()).noOcclusion()));
    public static final RegistryObject<Block> CRACKED_SANDSTONE_TILES_SLAB = registerBlock("cracked_sandstone_tiles_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(ModBlocks.CRACKED_SANDSTONE_TILES.get())));
    public static final RegistryObject<Block> POLISHED_SANDSTONE_BRICKS = registerBlock("polished_sandstone_bricks", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE)));
    public static final RegistryObject<Block> POLISHED_SANDSTONE_BRICKS_STAIRS = registerBlock("polished_sandstone_bricks_stairs", () -> new StairBlock(ModBlocks.POLISHED_SANDSTONE_BRICKS.get().defaultBlockState(),BlockBehaviour.Properties.ofFullCopy(ModBlocks.POLISHED_SANDSTONE_BRICKS.get()).noOcclusion()));
    public static final RegistryObject<Block> POLISHED_SANDSTONE_BRICKS_SLAB = registerBlock("polished_sandstone_bricks_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(ModBlocks.POLISHED_SANDSTONE_BRICKS.get())));
    /**
     * Sandstone copy where strength(2.0f) sets both hardness and resistance to 2, and drops
     * require a correct tool.
     */
    public static final RegistryObject<Block> CRACKED_POLISHED_SANDSTONE_BRICKS = registerBlock("cracked_polished_sandstone_bricks", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE)
            .strength(2.0f)
            .requiresCorrectToolForDrops()));

    //Palm Wood Set
    public static final RegistryObject<Block> PALM_LOG = registerBlock("palm_log",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)));
    /**
     * Every palm log and wood variant uses ModFlammableRotatedPillarBlock, whereas in the dead set
     * only two do.
     */
    public static final RegistryObject<Block> PALM_WOOD = registerBlock("palm_wood",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD)));
    public static final RegistryObject<Block> STRIPPED_PALM_LOG = registerBlock("stripped_palm_log",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_OAK_LOG)));
    public static final RegistryObject<Block> STRIPPED_PALM_WOOD = registerBlock("stripped_palm_wood",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_OAK_WOOD)));
    public static final RegistryObject<Block> PALM_PLANKS = registerBlock("palm_planks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)));
    /**
     * Stairs on PALM_PLANKS, which is declared just above.
     */
    public static final RegistryObject<StairBlock> PALM_STAIRS = registerBlock("palm_stairs",
            () -> new StairBlock(ModBlocks.PALM_PLANKS.get().defaultBlockState(), BlockBehaviour
                    .Properties.ofFullCopy(Blocks.OAK_STAIRS).noOcclusion()));
    public static final RegistryObject<Block> PALM_FENCE = registerBlock("palm_fence",
            () -> new FenceBlock(BlockBehaviour
                    .Properties.ofFullCopy(Blocks.OAK_FENCE)));
    /**
     * The fence gate, pressure plate, button, door and trapdoor take PALM or PALM_BLOCK_SET, which
     * supply their wood-specific sounds; the button again stays pressed for 30 ticks.
     */
    public static final RegistryObject<Block> PALM_FENCE_GATE = registerBlock("palm_fence_gate",
            () -> new FenceGateBlock(ModWoodTypes.PALM,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)));
    public static final RegistryObject<Block> PALM_PRESSURE_PLATE = registerBlock("palm_pressure_plate", () -> new PressurePlateBlock(
            ModWoodTypes.PALM_BLOCK_SET, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)));
    public static final RegistryObject<Block> PALM_BUTTON = registerBlock("palm_button", () -> new ButtonBlock(
            ModWoodTypes.PALM_BLOCK_SET, 30, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)));
    public static final RegistryObject<Block> PALM_SLAB = registerBlock("palm_slab",
            () -> new SlabBlock(BlockBehaviour
                    .Properties.ofFullCopy(Blocks.OAK_SLAB)));
    public static final RegistryObject<Block> PALM_SIGN = BLOCKS.register("palm_sign",() -> new ModStandingSignBlock(ModWoodTypes.PALM, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SIGN)));
    /**
     * The palm wall signs borrow loot from their standing or hanging counterparts, as in the dead
     * set.
     */
    public static final RegistryObject<Block> PALM_WALL_SIGN = BLOCKS.register("palm_wall_sign",() -> new ModWallSignBlock(ModWoodTypes.PALM, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WALL_SIGN).lootFrom(ModBlocks.PALM_SIGN)));
    public static final RegistryObject<Block> PALM_HANGING_SIGN = BLOCKS.register("palm_hanging_sign",() -> new ModHangingSignBlock(ModWoodTypes.PALM, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_HANGING_SIGN)));
    public static final RegistryObject<Block> PALM_WALL_HANGING_SIGN = BLOCKS.register("palm_wall_hanging_sign",() -> new ModWallHangingSignBlock(ModWoodTypes.PALM, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WALL_HANGING_SIGN).lootFrom(ModBlocks.PALM_HANGING_SIGN)));
    /**
     * Copies oak leaves, which include random ticks, and adds noOcclusion.
     */
    public static final RegistryObject<Block> PALM_LEAVES = registerBlock("palm_leaves",() -> new LeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES).noOcclusion()));
    /**
     * Unlike DEAD_DOOR, the palm door goes through registerBlock and therefore gets a plain
     * BlockItem.
     */
    public static final RegistryObject<Block> PALM_DOOR = registerBlock("palm_door", () -> new DoorBlock(
            ModWoodTypes.PALM_BLOCK_SET, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
            .noOcclusion()));
    public static final RegistryObject<Block> PALM_TRAPDOOR = registerBlock("palm_trapdoor", () -> new TrapDoorBlock(
            ModWoodTypes.PALM_BLOCK_SET, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
            .noOcclusion()));
    /**
     * Copies sand, then sets a brown map color, strength 0.5 and sand sound; no item is queued for
     * it.
     */
    public static final RegistryObject<Block> DATA_PALM = BLOCKS.register("data_palm", () -> new DataPalmBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SAND).mapColor(MapColor.COLOR_BROWN).strength(0.5f).sound(SoundType.SAND)));
    /**
     * Copies obsidian, but strength(5.0f) lowers both hardness and blast resistance to 5.
     */
    public static final RegistryObject<Block> BOSS_ALTAR = BLOCKS.register("boss_altar", () -> new BossAltarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OBSIDIAN).noOcclusion().strength(5.0f)));
    /**
     * The isViewBlocking lambda returns false for every state and position, so the game never
     * treats this block as view-blocking.
     */
    public static final RegistryObject<Block> DESERT_VAULT = BLOCKS.register("desert_vault", () -> new DesertVaultBlock(BlockBehaviour.Properties.of().strength(5.0f).sound(SoundType.METAL).noOcclusion().isViewBlocking((pState, pLevel, pPos) -> false)));
    /**
     * Light comes from VAULT_STATE: any value above 0 gives light 6, and 0 gives none, so
     * VAULT_STATE 2 glows at 6. The lambda reads the property on every state, so VAULT_STATE must
     * be part of MummyChamberVaultBlock's state definition.
     */
    public static final RegistryObject<Block> MUMMY_CHAMBER_VAULT = BLOCKS.register("mummy_chamber_vault", () -> new MummyChamberVaultBlock(
            BlockBehaviour.Properties.of().strength(5.0f).sound(SoundType.METAL).noOcclusion()
            .requiresCorrectToolForDrops().lightLevel(state -> state.getValue(MummyChamberVaultBlock.VAULT_STATE) > 0 ? 6 : 0).isViewBlocking((pState, pLevel, pPos) -> false)));
    /**
     * Hardness 5 with blast resistance 1200, the same resistance as vanilla obsidian, so
     * explosions barely affect it while tools can still break it.
     */
    public static final RegistryObject<Block> MUMMY_TRIAL_SPAWNER = registerBlock("mummy_trial_spawner", () -> new MummyTrialSpawnerBlock(BlockBehaviour.Properties.of().strength(5.0f, 1200.0f).requiresCorrectToolForDrops().sound(SoundType.METAL).noOcclusion().isViewBlocking((pState, pLevel, pPos) -> false)));

    // Block item references
    public static final RegistryObject<Item> QUICKSAND_ITEM = getItem("quicksand");
    /**
     * RegistryObject.create binds a lookup to an id in the item registry and registers nothing.
     * get() works only once an item with that id exists. This holds for QUICKSAND_ITEM above and
     * for every field in this run.
     */
    public static final RegistryObject<Item> DEAD_LOG_ITEM = getItem("dead_log");
    public static final RegistryObject<Item> DEAD_PLANKS_ITEM = getItem("dead_planks");
    public static final RegistryObject<Item> MINI_CACTUS_ITEM = getItem("mini_cactus");
    public static final RegistryObject<Item> COW_SKULL_ITEM = getItem("cow_skull");
    public static final RegistryObject<Item> SANDSTONE_COLUMN_ITEM = getItem("sandstone_column");
    public static final RegistryObject<Item> CRACKED_SANDSTONE_COLUMN_ITEM = getItem("crackedsandstone_column");
    public static final RegistryObject<Item> COBBLED_SANDSTONE_ITEM = getItem("cobbled_sandstone");
    public static final RegistryObject<Item> MOSSY_SANDSTONE_COLUMN_ITEM = getItem("mossy_sandstone_column");
    public static final RegistryObject<Item> PILE_ROCK_ITEM = getItem("pile_rock");
    public static final RegistryObject<Item> MOSSY_CRACKED_SANDSTONE_COLUMN_ITEM = getItem("mossy_cracked_sandstone_column");
    public static final RegistryObject<Item> OSTRICH_EGG_BLOCK_ITEM = getItem("ostrich_egg");
    public static final RegistryObject<Item> SPINIFEX_ITEM = getItem("spinifex");
    public static final RegistryObject<Item> ADENIUM_ITEM = getItem("adenium");
    public static final RegistryObject<Item> DESERT_BUSH_ITEM = getItem("desert_bush");
    public static final RegistryObject<Item> BIG_CACTUS_ITEM = getItem("big_cactus");
    /**
     * A getItem field may sit before the block it names, as quick_soulsand does, because the
     * lookup resolves by id rather than when the field is initialized.
     */
    public static final RegistryObject<Item> QUICK_SOULSAND_ITEM = getItem("quick_soulsand");

    /**
     * Copies turtle egg properties, then replaces the strength with 0.5 and the sound with metal,
     * and adds random ticks and noOcclusion; no item is queued for it.
     */
    public static final RegistryObject<Block> RED_SNAKE_EGG = BLOCKS.register("red_snake_egg",
            () -> new RedSnakeEggBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.TURTLE_EGG)
                    .strength(0.5F)
                    .sound(SoundType.METAL)
                    .randomTicks()
                    .noOcclusion()
            ));

    /**
     * Walls copy the vanilla red sandstone or sandstone wall properties. Those going through
     * registerBlock get items here, and those queued directly on BLOCKS do not.
     */
    public static final RegistryObject<WallBlock> RED_SANDSTONE_TILES_WALL = registerBlock("red_sandstone_tiles_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_SANDSTONE_WALL)));
    public static final RegistryObject<WallBlock> RED_SANDSTONE_COLUMN_WALL = BLOCKS.register("red_sandstone_column_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_SANDSTONE_WALL)));
    public static final RegistryObject<WallBlock> MOSSY_RED_SANDSTONE_COLUMN_WALL = BLOCKS.register("mossy_red_sandstone_column_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_SANDSTONE_WALL)));
    public static final RegistryObject<WallBlock> SANDSTONE_TILES_WALL = registerBlock("sandstone_tiles_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE_WALL)));
    public static final RegistryObject<WallBlock> CRACKED_SANDSTONE_TILES_WALL = registerBlock("cracked_sandstone_tiles_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE_WALL)));
    public static final RegistryObject<WallBlock> SANDSTONE_BRICKS_WALL = BLOCKS.register("sandstone_bricks_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE_WALL)));
    public static final RegistryObject<WallBlock> SANDSTONE_COLUMN_WALL = BLOCKS.register("sandstone_column_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE_WALL)));
    public static final RegistryObject<WallBlock> SANDSTONE_COLUMN_MOSSY_WALL = BLOCKS.register("sandstone_column_mossy_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE_WALL)));
    public static final RegistryObject<WallBlock> CRACKED_SANDSTONE_COLUMN_WALL = BLOCKS.register("cracked_sandstone_column_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE_WALL)));
    /**
     * Declared as RegistryObject<Block>, unlike the walls above, so callers get a Block rather
     * than a WallBlock.
     */
    public static final RegistryObject<Block> CRACKED_RED_SANDSTONE_COLUMN_WALL = BLOCKS.register("cracked_red_sandstone_column_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_SANDSTONE_WALL)));
    public static final RegistryObject<Block> RED_SANDSTONE_BRICKS_WALL = BLOCKS.register("red_sandstone_bricks_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_SANDSTONE_WALL)));
    public static final RegistryObject<Block> CRACKED_RED_SANDSTONE_BRICKS_WALL = BLOCKS.register("cracked_red_sandstone_bricks_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_SANDSTONE_WALL)));
    public static final RegistryObject<Block> CRACKED_RED_SANDSTONE_TILES_WALL = BLOCKS.register("cracked_red_sandstone_tiles_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_SANDSTONE_WALL)));
    /**
     * Strength 1 and no occlusion; no map color or sound is set, so those come from the Properties
     * defaults.
     */
    public static final RegistryObject<Block> THEBULLSKULL = registerBlock("thebullskull", () -> new TheBullSkullBlock(BlockBehaviour.Properties.of()
            .strength(1f)
            .noOcclusion()));
    /**
     * No collision, so entities pass through it, and dynamicShape keeps its outline from being
     * cached per state.
     */
    public static final RegistryObject<Block> GOBELA_SKULL = BLOCKS.register("gobela_skull", () -> new GobelaSkullBlock(BlockBehaviour.Properties.of().mapColor(MapColor.SAND).strength(1f).noCollission().noOcclusion().dynamicShape().sound(SoundType.BONE_BLOCK)));
    /**
     * Reads map color, destroy time and sound from vanilla soul sand. strength with one value uses
     * that destroy time for both hardness and blast resistance.
     */
    public static final RegistryObject<Block> QUICK_SOULSAND = BLOCKS.register("quick_soulsand", () -> new QuickSoulsandBlock(BlockBehaviour.Properties.of().mapColor(Blocks.SOUL_SAND.defaultMapColor()).strength(Blocks.SOUL_SAND.defaultDestroyTime()).sound(Blocks.SOUL_SAND.defaultBlockState().getSoundType()).noOcclusion()));
    /**
     * Soul soil blocks are built from scratch: the packed soil at 0.5, the bricks at hardness 2
     * and resistance 6, and the art at 0.5 and 1.5.
     */
    public static final RegistryObject<Block> PACKED_SOUL_SOIL = registerBlock("packed_soul_soil", () -> new Block(BlockBehaviour.Properties.of().strength(0.5f).sound(SoundType.SOUL_SOIL)));
    public static final RegistryObject<Block> SOUL_SOIL_BRICKS_NO_FACES = registerBlock("soul_soil_bricks_no_faces", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BROWN).strength(2f, 6f).sound(SoundType.SOUL_SOIL)));
    public static final RegistryObject<Block> SOUL_SOIL_BRICKS_WITH_FACES = registerBlock("soul_soil_bricks_with_faces", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BROWN).strength(2f, 6f).sound(SoundType.SOUL_SOIL)));
    public static final RegistryObject<Block> SOUL_SOIL_ART = registerBlock("soul_soil_art", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BROWN).strength(0.5f, 1.5f).sound(SoundType.SOUL_SOIL)));
    /**
     * Stairs take the base block's default state but fresh Properties. Their strength (0.5, or 1
     * and 3 for the brick stairs) is therefore set apart from the bricks' 2 and 6, and no map
     * color is copied.
     */
    public static final RegistryObject<Block> PACKED_SOUL_SOIL_STAIRS = registerBlock("packed_soul_soil_stairs", () -> new StairBlock(ModBlocks.PACKED_SOUL_SOIL.get().defaultBlockState(), BlockBehaviour.Properties.of().strength(0.5f).sound(SoundType.SOUL_SOIL)));
    public static final RegistryObject<Block> SOUL_SOIL_BRICKS_WITH_FACES_STAIRS = registerBlock("soul_soil_bricks_with_faces_stairs", () -> new StairBlock(ModBlocks.SOUL_SOIL_BRICKS_WITH_FACES.get().defaultBlockState(), BlockBehaviour.Properties.of().strength(1f, 3f).sound(SoundType.SOUL_SOIL)));
    public static final RegistryObject<Block> SOUL_SOIL_BRICKS_NO_FACES_STAIRS = registerBlock("soul_soil_bricks_no_faces_stairs", () -> new StairBlock(ModBlocks.SOUL_SOIL_BRICKS_NO_FACES.get().defaultBlockState(), BlockBehaviour.Properties.of().strength(1f, 3f).sound(SoundType.SOUL_SOIL)));
    /**
     * Slabs and walls in this run also use fresh Properties with strength 1 and 3, or 0.5 for the
     * packed variants.
     */
    public static final RegistryObject<Block> SOUL_SOIL_BRICKS_NO_FACES_SLAB = registerBlock("soul_soil_bricks_no_faces_slab", () -> new SlabBlock(BlockBehaviour.Properties.of().strength(1f, 3f).sound(SoundType.SOUL_SOIL)));
    public static final RegistryObject<Block> PACKED_SOUL_SOIL_SLAB = registerBlock("packed_soul_soil_slab", () -> new SlabBlock(BlockBehaviour.Properties.of().strength(0.5f).sound(SoundType.SOUL_SOIL)));
    public static final RegistryObject<Block> SOUL_SOIL_BRICKS_WITH_FACES_SLAB = registerBlock("soul_soil_bricks_with_faces_slab", () -> new SlabBlock(BlockBehaviour.Properties.of().strength(1f, 3f).sound(SoundType.SOUL_SOIL)));
    public static final RegistryObject<Block> SOUL_SOIL_BRICKS_NO_FACES_WALL = registerBlock("soul_soil_bricks_no_faces_wall", () -> new WallBlock(BlockBehaviour.Properties.of().strength(1f, 3f).sound(SoundType.SOUL_SOIL)));
    public static final RegistryObject<Block> SOUL_SOIL_BRICKS_WITH_FACES_WALL = registerBlock("soul_soil_bricks_with_faces_wall", () -> new WallBlock(BlockBehaviour.Properties.of().strength(1f, 3f).sound(SoundType.SOUL_SOIL)));
    public static final RegistryObject<Block> PACKED_SOUL_SOIL_WALL = registerBlock("packed_soul_soil_wall", () -> new WallBlock(BlockBehaviour.Properties.of().strength(0.5f).sound(SoundType.SOUL_SOIL)));
    /**
     * Terracotta copy with stone sound, hardness 1, resistance 3, a black map color and a
     * correct-tool requirement. The rest of the run follows this pattern; only this block and the
     * next one set a map color.
     */
    public static final RegistryObject<Block> BLACK_WHITE_TERRACOTTA = registerBlock("black_white_terracotta", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).sound(SoundType.STONE).strength(1.0F, 3.0F).mapColor(MapColor.COLOR_BLACK).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> RED_CYAN_TERRACOTTA = registerBlock("red_cyan_terracotta", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).sound(SoundType.STONE).strength(1.0F, 3.0F).mapColor(MapColor.COLOR_RED).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> PURPLE_LIME_TERRACOTTA = registerBlock("purple_lime_terracotta", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).sound(SoundType.STONE).strength(1.0F, 3.0F).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> MAGENTA_GREEN_TERRACOTTA = registerBlock("magenta_green_terracotta", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).sound(SoundType.STONE).strength(1.0F, 3.0F).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> PINK_BROWN_TERRACOTTA = registerBlock("pink_brown_terracotta", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).sound(SoundType.STONE).strength(1.0F, 3.0F).requiresCorrectToolForDrops()));
    /**
     * The id is spelled "orange_terraccota", and any lookup by id must use that exact spelling.
     */
    public static final RegistryObject<Block> ORANGE_TERRACCOTA = registerBlock("orange_terraccota", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).sound(SoundType.STONE).strength(1.0F, 3.0F).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> LIME_PURPLE_TERRACOTTA = registerBlock("lime_purple_terracotta", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).sound(SoundType.STONE).strength(1.0F, 3.0F).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> BROWN_PINK_TERRACOTTA = registerBlock("brown_pink_terracotta", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).sound(SoundType.STONE).strength(1.0F, 3.0F).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> LIGHTBLUE_ORANGE_TERRACOTTA = registerBlock("lightblue_orange_terracotta", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).sound(SoundType.STONE).strength(1.0F, 3.0F).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> LIGHT_GRAY_GRAY_TERRACOTTA = registerBlock("light_gray_gray_terracotta", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).sound(SoundType.STONE).strength(1.0F, 3.0F).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> BLUE_YELLOW_TERRACOTTA = registerBlock("blue_yellow_terracotta", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).sound(SoundType.STONE).strength(1.0F, 3.0F).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> GREEN_MAGENTA_TERRACOTTA = registerBlock("green_magenta_terracotta", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).sound(SoundType.STONE).strength(1.0F, 3.0F).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> GRAY_LIGHT_GRAY_TERRACOTTA = registerBlock("gray_light_gray_terracotta", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).sound(SoundType.STONE).strength(1.0F, 3.0F).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> CYAN_RED_TERRACOTTA = registerBlock("cyan_red_terracotta", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).sound(SoundType.STONE).strength(1.0F, 3.0F).requiresCorrectToolForDrops()));
    /**
     * Copies rose bush, then adds a green map color, no collision, instant break, grass sound and
     * destroy-on-push.
     */
    public static final RegistryObject<Block> GREEN_ADENIUM = registerBlock("green_adenium", () -> new GreenAdeniumBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ROSE_BUSH).mapColor(MapColor.COLOR_GREEN).noCollission().instabreak().sound(SoundType.GRASS).pushReaction(PushReaction.DESTROY)));
    /**
     * Cactus copy with a magenta map color, strength 0.4 for both hardness and resistance, and
     * wool sound.
     */
    public static final RegistryObject<Block> MAGENTA_CACTUS = registerBlock("magenta_cactus", () -> new MagentaCactusBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CACTUS).mapColor(MapColor.COLOR_MAGENTA).strength(0.4f).sound(SoundType.WOOL)));
    /**
     * BushBlock leaves codec() abstract, so each anonymous flower here supplies one. This flower
     * returns a static CODEC built once for its anonymous class.
     */
    public static final RegistryObject<Block> ORANGE_ORCHID = registerBlock("orange_orchid", () -> new BushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.POPPY).mapColor(MapColor.COLOR_ORANGE).noOcclusion().noCollission()) {
        // simpleCodec wraps a factory from Properties to a block in a MapCodec. The factory here
        // builds a new anonymous BushBlock rather than an instance of the enclosing subclass.
        public static final MapCodec<BushBlock> CODEC = simpleCodec((properties) -> new BushBlock(properties) {
            @Override
            protected MapCodec<? extends BushBlock> codec() {
                return null;
            }
        });

        protected MapCodec<? extends BushBlock> codec() {
            return CODEC;
        }
    });
    /**
     * Same BushBlock and codec pattern as ORANGE_ORCHID, copying poppy with a cyan map color.
     */
    public static final RegistryObject<Block> CYAN_POPPY = registerBlock("cyan_poppy", () -> new BushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.POPPY).mapColor(MapColor.COLOR_CYAN).noOcclusion().noCollission()) {
        public static final MapCodec<BushBlock> CODEC = simpleCodec((properties) -> new BushBlock(properties) {
            @Override
            protected MapCodec<? extends BushBlock> codec() {
                return null;
            }
        });
        protected MapCodec<? extends BushBlock> codec() {
            return CODEC;
        }
    });
    /**
     * Same pattern, copying allium with a green map color.
     */
    public static final RegistryObject<Block> GREEN_ALLIUM = registerBlock("green_allium", () -> new BushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ALLIUM).mapColor(MapColor.COLOR_GREEN).noOcclusion().noCollission()) {
        public static final MapCodec<BushBlock> CODEC = simpleCodec((properties) -> new BushBlock(properties) {
            @Override
            protected MapCodec<? extends BushBlock> codec() {
                return null;
            }
        });
        protected MapCodec<? extends BushBlock> codec() {
            return CODEC;
        }
    });
    /**
     * Same pattern, copying dandelion with a blue map color.
     */
    public static final RegistryObject<Block> BLUE_DANDELION = registerBlock("blue_dandelion", () -> new BushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DANDELION).mapColor(MapColor.COLOR_BLUE).noOcclusion().noCollission()) {
        public static final MapCodec<BushBlock> CODEC = simpleCodec((properties) -> new BushBlock(properties) {
            @Override
            protected MapCodec<? extends BushBlock> codec() {
                return null;
            }
        });
        protected MapCodec<? extends BushBlock> codec() {
            return CODEC;
        }
    });
    /**
     * DoublePlantBlock copy of peony in brown, with a codec built the same way as the bush
     * flowers.
     */
    public static final RegistryObject<Block> BROWN_PEONY = registerBlock("brown_peony", () -> new DoublePlantBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PEONY).mapColor(MapColor.COLOR_BROWN).noOcclusion().noCollission()) {
        public static final MapCodec<DoublePlantBlock> CODEC = simpleCodec((properties) -> new DoublePlantBlock(properties) {
            @Override
            public MapCodec<? extends DoublePlantBlock> codec() {
                return null;
            }
        });
        @Override
        public MapCodec<? extends DoublePlantBlock> codec() {
            return CODEC;
        }
    });
    /**
     * Same bush pattern, copying cornflower with a yellow map color.
     */
    public static final RegistryObject<Block> YELLOW_CORNFLOWER = registerBlock("yellow_cornflower", () -> new BushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CORNFLOWER).mapColor(MapColor.COLOR_YELLOW).noOcclusion().noCollission()) {
        public static final MapCodec<BushBlock> CODEC = simpleCodec((properties) -> new BushBlock(properties) {
            @Override
            protected MapCodec<? extends BushBlock> codec() {
                return null;
            }
        });
        protected MapCodec<? extends BushBlock> codec() {
            return CODEC;
        }
    });
    /**
     * Copies torchflower, sets a constant light level of 9 for every state, and overrides
     * placement and client particles.
     */
    public static final RegistryObject<Block> SOUL_TORCHFLOWER = registerBlock("soul_torchflower", () -> new BushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TORCHFLOWER).mapColor(MapColor.COLOR_CYAN).lightLevel(state -> 9).noOcclusion().noCollission()) {

        @Override
        protected boolean mayPlaceOn(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
            // pState is the block below. Only grass block, dirt, coarse dirt, podzol or farmland
            // pass, so sand, for example, fails. BushBlock's survival check uses this test as
            // well, so a plant whose support changes to another block breaks.
            return pState.is(Blocks.GRASS_BLOCK) || pState.is(Blocks.DIRT) || pState.is(Blocks.COARSE_DIRT) || pState.is(Blocks.PODZOL) || pState.is(Blocks.FARMLAND);
        }

        // Codec built by the same pattern as the other bush flowers.
        public static final MapCodec<BushBlock> CODEC = simpleCodec((properties) -> new BushBlock(properties) {
            @Override
            protected MapCodec<? extends BushBlock> codec() {
                return null;
            }
        });
        protected MapCodec<? extends BushBlock> codec() {
            return CODEC;
        }

        // animateTick is called on the client only, so these particles are local effects and are
        // not synced.
        @Override
        public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
            // nextInt(5) returns 0 to 4, so particles appear on one call in five on average.
            if (random.nextInt(5) == 0) { // Only spawn particles sometimes
                // The offsets are (r - 0.5) * 0.3, so particles start within 0.15 of the block
                // centre on X and Z; r = 0.0 gives pos + 0.35. A y of 0.7 starts them in the upper
                // part of the block, and the 0.03 upward speed makes them rise slowly.
                double x = pos.getX() + 0.5 + (random.nextDouble() - 0.5) * 0.3;
                double y = pos.getY() + 0.7;
                double z = pos.getZ() + 0.5 + (random.nextDouble() - 0.5) * 0.3;

                // Spawn a soul particle
                level.addParticle(ParticleTypes.SOUL, x, y, z, 0.0, 0.03, 0.0);
            }
        }
    });
    /**
     * Plain DoublePlantBlock copies of vanilla two-block flowers, with no extra behaviour.
     */
    public static final RegistryObject<Block> CYAN_ROSE_BUSH = registerBlock("cyan_rose_bush", () -> new DoublePlantBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ROSE_BUSH)));
    public static final RegistryObject<Block> GREEN_LILAC = registerBlock("green_lilac", () -> new DoublePlantBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.LILAC)));
    public static final RegistryObject<Block> GRAY_HOUSTONIA = registerBlock("gray_houstonia", () -> new BushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.AZURE_BLUET)) {
        // MapCodec.unit decodes to the registered GRAY_HOUSTONIA block whatever the input. It
        // fetches the block lazily, so it works once registration has run.
        protected MapCodec<? extends BushBlock> codec() { return MapCodec.unit(() -> (BushBlock) ModBlocks.GRAY_HOUSTONIA.get()); }
    });
    public static final RegistryObject<Block> BLACK_LILY_OF_THE_VALLEY = registerBlock("black_lily_of_the_valley", () -> new BushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.LILY_OF_THE_VALLEY)) {
        protected MapCodec<? extends BushBlock> codec() {
            return null;
        }
    });
    public static final RegistryObject<Block> GRAY_OXEYE_DAISY = registerBlock("gray_oxeye_daisy", () -> new BushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OXEYE_DAISY)){
        protected MapCodec<? extends BushBlock> codec() {
            return null;
        }
    });
    /**
     * DoublePlantBlock copy of the vanilla pitcher plant.
     */
    public static final RegistryObject<Block> RED_PITCHER_PLANT = registerBlock("red_pitcher_plant", () -> new DoublePlantBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PITCHER_PLANT)));
    public static final RegistryObject<Block> BLACK_TULIP = registerBlock("black_tulip", () -> new BushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_TULIP)){
        protected MapCodec<? extends BushBlock> codec() {
            return null;
        }
    });
    public static final RegistryObject<Block> CYAN_TULIP = registerBlock("cyan_tulip", () -> new BushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_TULIP)){
        protected MapCodec<? extends BushBlock> codec() {
            return null;
        }
    });
    public static final RegistryObject<Block> BROWN_TULIP = registerBlock("brown_tulip", () -> new BushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_TULIP)){
        protected MapCodec<? extends BushBlock> codec() {
            return null;
        }
    });
    public static final RegistryObject<Block> LIGHT_BLUE_TULIP = registerBlock("light_blue_tulip", () -> new BushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_TULIP)){
        protected MapCodec<? extends BushBlock> codec() {
            return null;
        }
    });
    /**
     * Built from scratch with a light green map color, strength 0.6 and sponge sounds; it is
     * queued without an item.
     */
    public static final RegistryObject<Block> IMMORTAL_SPONGE = BLOCKS.register("immortal_sponge", () -> new ImmortalSpongeBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_GREEN).strength(0.6F).sound(SoundType.SPONGE)));

    // Helper method to register blocks and their items
    static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // Queues the block, then queues a BlockItem under the same id. The item factory holds the
        // RegistryObject and calls get() only when items are registered, which Forge does after
        // blocks.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    // Helper method for blocks without items
    private static <T extends Block> RegistryObject<T> registerBlockWithoutItem(String name, Supplier<T> block) {
        // Queues only the block; this class creates no item for it.
        return BLOCKS.register(name, block);
    }

    private static <T extends Block> void registerBlockItem(String name, RegistryObject<T> block) {
        // Uses default Item.Properties, so stack size and the other item settings stay at their
        // defaults.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    protected static RegistryObject<Item> getItem(String name) {
        // Builds the id from the literal namespace and the given path, so "cow_skull" becomes
        // pumpeddesert2:cow_skull. It binds that id to the item registry without registering
        // anything.
        return RegistryObject.create(ResourceLocation.fromNamespaceAndPath("pumpeddesert2", name), ForgeRegistries.ITEMS);
    }

    public static void register(IEventBus eventBus) {
        // Calling any static method of this class first runs every static field initializer, which
        // is when all the entries above are queued. BLOCKS is attached to the bus only after that,
        // so the queue is complete. Items queued by registerBlockItem live in ModItems.ITEMS,
        // which this method does not attach.
        BLOCKS.register(eventBus);
    }
}
