// Stand-in for Minecraft's Blocks (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.lang.reflect.Field;
import java.util.Locale;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.ForgeRegistries;

// Vanilla blocks as plain instances of the classes the mod tests for
public class Blocks {
    /**
     * Most entries here are plain Block or bush instances, so sand never falls, cactus neither
     * grows nor hurts and grass never spreads, unlike Minecraft, where each has its own class.
     */
    public static final Block AIR = new Block(p().noCollission().replaceable()),
            STONE = new Block(p().strength(1.5F, 6.0F)), COBBLESTONE = new Block(p().strength(2.0F, 6.0F)),
            STONE_BRICKS = new Block(copy(STONE)), MOSSY_STONE_BRICKS = new Block(copy(STONE)), CHISELED_STONE_BRICKS = new Block(copy(STONE)),
            STONE_SLAB = new SlabBlock(copy(STONE)), STONE_BRICK_SLAB = new SlabBlock(copy(STONE)),
            STONE_STAIRS = new StairBlock(STONE.defaultBlockState(), copy(STONE)), STONE_BRICK_STAIRS = new StairBlock(STONE_BRICKS.defaultBlockState(), copy(STONE)),
            OBSIDIAN = new Block(p().strength(50.0F, 1200.0F)), TERRACOTTA = new Block(p().strength(1.25F, 4.2F)),
            GRASS_BLOCK = new Block(p().strength(0.6F).randomTicks().sound(SoundType.GRASS)), DIRT = new Block(dirt()), COARSE_DIRT = new Block(dirt()),
            PODZOL = new Block(dirt()), FARMLAND = new Block(dirt().randomTicks()),
            SAND = new Block(sand()), RED_SAND = new Block(sand()), SUSPICIOUS_SAND = new Block(sand()),
            SOUL_SAND = new Block(sand().mapColor(MapColor.COLOR_BROWN).sound(SoundType.SOUL_SAND)),
            SANDSTONE = new Block(p().strength(0.8F)), RED_SANDSTONE = new Block(copy(SANDSTONE)),
            SANDSTONE_WALL = new WallBlock(copy(SANDSTONE)), RED_SANDSTONE_WALL = new WallBlock(copy(SANDSTONE)),
            ORANGE_GLAZED_TERRACOTTA = glazed(), MAGENTA_GLAZED_TERRACOTTA = glazed(), LIGHT_BLUE_GLAZED_TERRACOTTA = glazed(),
            YELLOW_GLAZED_TERRACOTTA = glazed(), LIME_GLAZED_TERRACOTTA = glazed(), PINK_GLAZED_TERRACOTTA = glazed(),
            GRAY_GLAZED_TERRACOTTA = glazed(), LIGHT_GRAY_GLAZED_TERRACOTTA = glazed(), CYAN_GLAZED_TERRACOTTA = glazed(),
            PURPLE_GLAZED_TERRACOTTA = glazed(), BLUE_GLAZED_TERRACOTTA = glazed(), BROWN_GLAZED_TERRACOTTA = glazed(),
            GREEN_GLAZED_TERRACOTTA = glazed(), RED_GLAZED_TERRACOTTA = glazed(),
            WATER = new LiquidBlock(Fluids.WATER, p().noCollission().strength(100.0F).replaceable()),
            KELP = water(plant().randomTicks()), KELP_PLANT = water(plant()), SEAGRASS = water(plant().replaceable()), TALL_SEAGRASS = water(plant().replaceable()),
            FIRE = new FireBlock(p().noCollission().instabreak().lightLevel(s -> 15).replaceable()),
            CACTUS = new Block(p().randomTicks().strength(0.4F).sound(SoundType.WOOL)),
            TURTLE_EGG = new TurtleEggBlock(p().strength(0.5F).sound(SoundType.METAL).randomTicks()),
            DANDELION = flower(), POPPY = flower(), BLUE_ORCHID = flower(), ALLIUM = flower(), AZURE_BLUET = flower(), RED_TULIP = flower(),
            ORANGE_TULIP = flower(), WHITE_TULIP = flower(), PINK_TULIP = flower(), OXEYE_DAISY = flower(), CORNFLOWER = flower(),
            LILY_OF_THE_VALLEY = flower(), TORCHFLOWER = flower(),
            TALL_GRASS = new DoublePlantBlock(plant().replaceable()), LILAC = new DoublePlantBlock(plant()), ROSE_BUSH = new DoublePlantBlock(plant()),
            PEONY = new DoublePlantBlock(plant()), PITCHER_PLANT = new DoublePlantBlock(plant()),
            FLOWER_POT = new FlowerPotBlock(null, () -> AIR, p().instabreak()),
            POTTED_CACTUS = new FlowerPotBlock(() -> (FlowerPotBlock) FLOWER_POT, () -> CACTUS, p().instabreak()),
            OAK_SAPLING = new SaplingBlock(TreeGrower.OAK, plant().randomTicks()),
            OAK_LOG = new RotatedPillarBlock(wood()), STRIPPED_OAK_LOG = new RotatedPillarBlock(wood()),
            OAK_WOOD = new RotatedPillarBlock(wood()), STRIPPED_OAK_WOOD = new RotatedPillarBlock(wood()),
            OAK_LEAVES = new LeavesBlock(p().strength(0.2F).randomTicks().sound(SoundType.GRASS)),
            OAK_PLANKS = new Block(wood().strength(2.0F, 3.0F)), OAK_STAIRS = new StairBlock(OAK_PLANKS.defaultBlockState(), copy(OAK_PLANKS)),
            OAK_SLAB = new SlabBlock(copy(OAK_PLANKS)), OAK_FENCE = new FenceBlock(copy(OAK_PLANKS)),
            OAK_FENCE_GATE = new FenceGateBlock(WoodType.OAK, copy(OAK_PLANKS)),
            OAK_DOOR = new DoorBlock(BlockSetType.OAK, wood().strength(3.0F)), OAK_TRAPDOOR = new TrapDoorBlock(BlockSetType.OAK, wood().strength(3.0F)),
            OAK_BUTTON = new ButtonBlock(BlockSetType.OAK, 30, p().noCollission().strength(0.5F)),
            OAK_PRESSURE_PLATE = new PressurePlateBlock(BlockSetType.OAK, p().noCollission().strength(0.5F)),
            OAK_SIGN = new StandingSignBlock(WoodType.OAK, sign()), OAK_WALL_SIGN = new WallSignBlock(WoodType.OAK, sign().lootFrom(() -> OAK_SIGN)),
            OAK_HANGING_SIGN = new CeilingHangingSignBlock(WoodType.OAK, sign()),
            OAK_WALL_HANGING_SIGN = new WallHangingSignBlock(WoodType.OAK, sign().lootFrom(() -> OAK_HANGING_SIGN)),
            VAULT = new VaultBlock(p().strength(50.0F).sound(SoundType.METAL));

    // Each block is registered under its vanilla id, the name of its field
    static {
        try {
            for (Field f : Blocks.class.getFields()) {
                ForgeRegistries.BLOCKS.register(ResourceLocation.withDefaultNamespace(f.getName().toLowerCase(Locale.ROOT)), (Block) f.get(null));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Properties p() { return Properties.of(); }

    private static Properties plant() { return p().noCollission().instabreak().sound(SoundType.GRASS); }

    private static Properties copy(Block block) { return Properties.ofFullCopy(block); }

    private static Properties dirt() { return p().strength(0.5F).sound(SoundType.GRAVEL); }

    private static Properties sand() { return p().strength(0.5F).sound(SoundType.SAND); }

    private static Properties wood() { return p().strength(2.0F).sound(SoundType.WOOD); }

    private static Properties sign() { return wood().noCollission().strength(1.0F); }

    private static Block glazed() { return new Block(p().strength(1.4F)); }

    private static Block flower() {
        // Flowers are plain bushes here, without the stew effect that Minecraft's flower class
        // carries.
        return new BushBlock(plant()) {
            @Override
            protected MapCodec<? extends BushBlock> codec() { return MapCodec.unit(() -> this); }
        };
    }

    // Kelp and seagrass stand in water
    private static Block water(Properties properties) {
        // Only the fluid state is changed: these blocks have none of the growth or bone meal
        // handling of Minecraft's kelp and seagrass classes.
        return new Block(properties) {
            @Override
            protected FluidState getFluidState(BlockState state) { return Fluids.WATER.getSource(false); }
        };
    }
}
