/*
 * Drives the mod's items through their use, useOn and interactLivingEntity methods on Sandbox
 * levels and players, then reads back blocks, entities, stack counts, effects and item figures.
 * The static helpers at the top put one fresh item in the main hand, dress armour into its slots
 * and total an item across inventory and offhand, so each test can state its result as counts.
 * Tests that need time to pass (flying projectiles, eating, drinking) advance the level with tick
 * and check the state afterwards. Several tests repeat a step with a creative player to show that
 * stacks, coins and durability are kept there.
 */
package com.garvania.pumpeddesert2;

import static com.garvania.pumpeddesert2.Sandbox.*;
import static org.junit.jupiter.api.Assertions.*;

import com.garvania.pumpeddesert2.entity.custom.*;
import com.garvania.pumpeddesert2.entity.projectile.*;
import com.garvania.pumpeddesert2.item.ModArmorMaterials;
import com.garvania.pumpeddesert2.registry.*;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;

class ItemJobsTest {
    /**
     * The block the distorter, coin and egg tests act on; anything summoned onto its top face is
     * expected at P.above().
     */
    static final BlockPos P = new BlockPos(0, 63, 0);
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    /**
     * Used with get(0) and size(), so a test that expects one entity fails as soon as the list is
     * empty or longer.
     */
    static <T extends Entity> List<T> all(Level l, Class<T> c) { return l.getEntitiesOfClass(c, null); }

    /**
     * Counts the offhand plus the main inventory list only; worn armour is not counted. For
     * example, 1 coin in the offhand and 2 in slot 3 give 3.
     */
    static int count(Player p, Item item) {
        int n = p.getOffhandItem().is(item) ? p.getOffhandItem().getCount() : 0;
        for (ItemStack s : p.getInventory().items) if (s.is(item)) n += s.getCount();
        return n;
    }

    /**
     * Replaces the main-hand stack with a fresh stack of one and calls Item.use directly. An empty
     * hand afterwards therefore means exactly one item was consumed.
     */
    static InteractionResult use(Player p, Item item) {
        p.setItemInHand(MAIN, new ItemStack(item));
        return item.use(p.level(), p, MAIN).getResult();
    }

    /**
     * Each item is cast to ArmorItem, so a non-armour item throws. The slot comes from the armour
     * type, so a later piece for the same slot overwrites an earlier one.
     */
    static void wear(Player p, Item... armour) {
        for (Item a : armour) p.setItemSlot(((ArmorItem) a).getType().getSlot(), new ItemStack(a));
    }

    /**
     * Overwrites all four armour slots, which replaces a gopher helmet worn earlier in the coin
     * test.
     */
    static void mummySet(Player p) {
        wear(p, ModItems.MUMMY_HELMET.get(), ModItems.MUMMY_CHESTPLATE.get(), ModItems.MUMMY_LEGGINGS.get(), ModItems.MUMMY_BOOTS.get());
    }

    /**
     * The array is flat: each even index holds a block and the next index holds its partner. Every
     * pair is swapped forward from the UP face and back from the NORTH face, so the face clicked
     * must not change the result.
     */
    @Test
    void distorterSwapsEachPairBothWays() {
        ServerLevel level = level();
        ServerPlayer p = player(level, false);
        Item d = ModItems.THE_DISTORTER.get();
        Block[] pairs = {Blocks.BLUE_GLAZED_TERRACOTTA, ModBlocks.BLACK_WHITE_TERRACOTTA.get(), Blocks.RED_GLAZED_TERRACOTTA, ModBlocks.RED_CYAN_TERRACOTTA.get(),
                Blocks.PURPLE_GLAZED_TERRACOTTA, ModBlocks.PURPLE_LIME_TERRACOTTA.get(), Blocks.MAGENTA_GLAZED_TERRACOTTA, ModBlocks.MAGENTA_GREEN_TERRACOTTA.get(),
                Blocks.PINK_GLAZED_TERRACOTTA, ModBlocks.PINK_BROWN_TERRACOTTA.get(), Blocks.ORANGE_GLAZED_TERRACOTTA, ModBlocks.ORANGE_TERRACCOTA.get(),
                Blocks.LIME_GLAZED_TERRACOTTA, ModBlocks.LIME_PURPLE_TERRACOTTA.get(), Blocks.BROWN_GLAZED_TERRACOTTA, ModBlocks.BROWN_PINK_TERRACOTTA.get(),
                Blocks.LIGHT_BLUE_GLAZED_TERRACOTTA, ModBlocks.LIGHTBLUE_ORANGE_TERRACOTTA.get(), Blocks.LIGHT_GRAY_GLAZED_TERRACOTTA, ModBlocks.LIGHT_GRAY_GRAY_TERRACOTTA.get(),
                Blocks.YELLOW_GLAZED_TERRACOTTA, ModBlocks.BLUE_YELLOW_TERRACOTTA.get(), Blocks.GREEN_GLAZED_TERRACOTTA, ModBlocks.GREEN_MAGENTA_TERRACOTTA.get(),
                Blocks.GRAY_GLAZED_TERRACOTTA, ModBlocks.GRAY_LIGHT_GRAY_TERRACOTTA.get(), Blocks.CYAN_GLAZED_TERRACOTTA, ModBlocks.CYAN_RED_TERRACOTTA.get(),
                Blocks.BLUE_ORCHID, ModBlocks.ORANGE_ORCHID.get(), Blocks.POPPY, ModBlocks.CYAN_POPPY.get(), Blocks.ALLIUM, ModBlocks.GREEN_ALLIUM.get(),
                Blocks.DANDELION, ModBlocks.BLUE_DANDELION.get(), Blocks.CORNFLOWER, ModBlocks.YELLOW_CORNFLOWER.get(), Blocks.AZURE_BLUET, ModBlocks.GRAY_HOUSTONIA.get(),
                Blocks.LILY_OF_THE_VALLEY, ModBlocks.BLACK_LILY_OF_THE_VALLEY.get(), Blocks.OXEYE_DAISY, ModBlocks.GRAY_OXEYE_DAISY.get(),
                Blocks.TORCHFLOWER, ModBlocks.SOUL_TORCHFLOWER.get(), Blocks.CACTUS, ModBlocks.MAGENTA_CACTUS.get(), Blocks.WHITE_TULIP, ModBlocks.BLACK_TULIP.get(),
                Blocks.RED_TULIP, ModBlocks.BROWN_TULIP.get(), Blocks.ORANGE_TULIP, ModBlocks.CYAN_TULIP.get(), Blocks.PINK_TULIP, ModBlocks.LIGHT_BLUE_TULIP.get()};
        for (int i = 0; i < pairs.length; i += 2) {
            // Flag 18 is the client-update flag 2 plus 16, which skips neighbour shape updates, so
            // a flower or cactus set on the bare position stays put. The stone later uses the
            // usual 3.
            level.setBlock(P, pairs[i].defaultBlockState(), 18);
            // A matched block gives CONSUME on the server side, while an unmatched one below gives
            // PASS.
            assertEquals(InteractionResult.CONSUME, useOn(p, d, P, Direction.UP));
            // The message names the source block, so a broken pair can be told apart in a failure.
            assertSame(pairs[i + 1], level.getBlockState(P).getBlock(), "from " + pairs[i]);
            useOn(p, d, P, Direction.NORTH);
            assertSame(pairs[i], level.getBlockState(P).getBlock(), "back from " + pairs[i + 1]);
        }
        // a block with no pair passes, untouched
        level.setBlock(P, Blocks.STONE.defaultBlockState(), 3);
        assertEquals(InteractionResult.PASS, useOn(p, d, P, Direction.UP));
        assertSame(Blocks.STONE, level.getBlockState(P).getBlock());
        List<Component> tip = new ArrayList<>();
        // The description must be the first tooltip line. Here its text reads as the translation
        // key itself.
        d.appendHoverText(new ItemStack(d), Item.TooltipContext.EMPTY, tip, TooltipFlag.NORMAL);
        assertEquals("tooltip.pumpeddesert2.the_distorter.desc", tip.get(0).getString());
    }

    /**
     * The grass under P gives the plant ground. DoublePlantBlock.placeAt puts the lower half at P
     * and the upper half at P.above(). The first use clicks the upper half and the second clicks
     * the lower one, and each must change the whole plant.
     */
    @Test
    void distorterSwapsTallPlantsWholeFromEitherHalf() {
        ServerLevel level = level();
        ServerPlayer p = player(level, false);
        Block[] pairs = {ModBlocks.ADENIUM.get(), ModBlocks.GREEN_ADENIUM.get(), Blocks.PEONY, ModBlocks.BROWN_PEONY.get(),
                Blocks.ROSE_BUSH, ModBlocks.CYAN_ROSE_BUSH.get(), Blocks.LILAC, ModBlocks.GREEN_LILAC.get(), Blocks.PITCHER_PLANT, ModBlocks.RED_PITCHER_PLANT.get()};
        level.setBlock(P.below(), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        for (int i = 0; i < pairs.length; i += 2) {
            DoublePlantBlock.placeAt(level, pairs[i].defaultBlockState(), P, 3);
            useOn(p, ModItems.THE_DISTORTER.get(), P.above(), Direction.NORTH); // the upper half
            assertWhole(level, pairs[i + 1]);
            useOn(p, ModItems.THE_DISTORTER.get(), P, Direction.NORTH); // the lower half
            assertWhole(level, pairs[i]);
        }
    }

    /**
     * Checks both halves and their HALF values, then checks for air two blocks up. A swap that
     * rebuilt the plant starting from the clicked upper half would fail that last check.
     */
    static void assertWhole(Level level, Block b) {
        BlockState lo = level.getBlockState(P), up = level.getBlockState(P.above());
        assertSame(b, lo.getBlock());
        assertSame(b, up.getBlock());
        assertEquals(DoubleBlockHalf.LOWER, lo.getValue(DoublePlantBlock.HALF));
        assertEquals(DoubleBlockHalf.UPPER, up.getValue(DoublePlantBlock.HALF));
        assertTrue(level.getBlockState(P.above().above()).isAir());
    }

    @Test
    void distorterMovesKactusecheckVariantByFour() {
        ServerLevel level = level();
        ServerPlayer p = player(level, false);
        KactusecheckEntity k = ModEntities.KACTUSECHECK.get().create(level);
        Item d = ModItems.THE_DISTORTER.get();
        // Each row is {before, after}: the variant shifts by 4 and wraps within 0–7, so 1→5, 5→1,
        // 3→7 and 4→0. The entity is created but never added to the level, so the interaction
        // needs no world presence.
        for (int[] v : new int[][] {{1, 5}, {5, 1}, {3, 7}, {4, 0}}) {
            k.setVariant(v[0]);
            assertEquals(InteractionResult.SUCCESS, d.interactLivingEntity(new ItemStack(d), p, k, MAIN));
            assertEquals(v[1], k.getVariant());
        }
        // Any other mob gives PASS.
        FennecEntity f = ModEntities.FENNEC.get().create(level);
        assertEquals(InteractionResult.PASS, d.interactLivingEntity(new ItemStack(d), p, f, MAIN));
    }

    /**
     * With no armour, and then with three mummy pieces plus a gopher helmet, the coin gives FAIL
     * and summons nothing. Only the full set of four gives CONSUME.
     */
    @Test
    void soulCoinSummonsTamedGuardOnlyInFullMummySet() {
        ServerLevel level = level();
        ServerPlayer p = player(level, false);
        Item coin = ModItems.SOUL_IN_A_COIN.get();
        assertEquals(InteractionResult.FAIL, useOn(p, coin, P, Direction.UP));
        wear(p, ModItems.MUMMY_CHESTPLATE.get(), ModItems.MUMMY_LEGGINGS.get(), ModItems.MUMMY_BOOTS.get(), ModItems.GOPHER_HELMET.get());
        assertEquals(InteractionResult.FAIL, useOn(p, coin, P, Direction.UP));
        assertTrue(all(level, SecurityGuardEntity.class).isEmpty());
        mummySet(p);
        assertEquals(InteractionResult.CONSUME, useOn(p, coin, P, Direction.UP));
        // Exactly one guard exists here, so get(0) is it; it must stand on top of P, be tame and
        // belong to p.
        SecurityGuardEntity g = all(level, SecurityGuardEntity.class).get(0);
        assertEquals(P.above(), g.blockPosition());
        assertTrue(g.isTame() && g.isOwnedBy(p));
        // In survival the coin is used up and exactly one broken coin takes its place.
        assertEquals(0, count(p, coin));
        assertEquals(1, count(p, ModItems.SOUL_IN_A_COIN_BROKE.get()));
        // creative keeps the coin and gets no broken one
        ServerPlayer c = player(level, true);
        mummySet(c);
        useOn(c, coin, P, Direction.UP);
        assertEquals(2, all(level, SecurityGuardEntity.class).size());
        assertEquals(1, count(c, coin));
        assertEquals(0, count(c, ModItems.SOUL_IN_A_COIN_BROKE.get()));
    }

    /**
     * Runs on a client level. The anonymous LocalPlayer records every displayClientMessage text
     * into said.
     */
    @Test
    void soulCoinTellsTheClientPlayerWithoutTheSet() {
        mod();
        List<String> said = new ArrayList<>();
        LocalPlayer p = new LocalPlayer(new ClientLevel(), "client") {
            @Override public void displayClientMessage(Component m, boolean bar) { said.add(m.getString()); }
        };
        Item coin = ModItems.SOUL_IN_A_COIN.get();
        p.setItemInHand(MAIN, new ItemStack(coin));
        // The hit is at the centre of P's top face, so the summoning spot matches the server
        // tests.
        UseOnContext ctx = new UseOnContext(p, MAIN, new BlockHitResult(new Vec3(0.5, 63.5, 0.5), Direction.UP, P, false));
        assertEquals(InteractionResult.FAIL, coin.useOn(ctx));
        assertTrue(said.get(0).contains("full set of Mummy Bandages"));
        mummySet(p);
        // With the set worn the client answers SUCCESS, adds no second message and creates no
        // guard. Only the server side spawns.
        assertEquals(InteractionResult.SUCCESS, coin.useOn(ctx));
        assertEquals(1, said.size());
        assertTrue(all(p.level(), SecurityGuardEntity.class).isEmpty());
    }

    @Test
    void brokenCoinTakesGuardBackIntoACoin() {
        ServerLevel level = level();
        ServerPlayer p = player(level, false);
        Item broke = ModItems.SOUL_IN_A_COIN_BROKE.get(), coin = ModItems.SOUL_IN_A_COIN.get();
        FennecEntity f = ModEntities.FENNEC.get().create(level);
        level.addFreshEntity(f);
        // the game's use on a mob, the broken coin alone in the selected slot 0
        p.setItemInHand(MAIN, new ItemStack(broke));
        // Goes through the player's own interaction path. A broken coin on a fennec gives PASS and
        // leaves the fennec in place.
        assertEquals(InteractionResult.PASS, p.interactOn(f, MAIN));
        assertFalse(f.isRemoved());
        SecurityGuardEntity g = guard(level);
        // On a guard the broken coin gives CONSUME, removes the guard and is swapped for a whole
        // coin.
        assertEquals(InteractionResult.CONSUME, p.interactOn(g, MAIN));
        assertTrue(g.isRemoved());
        assertEquals(0, count(p, broke));
        assertEquals(1, count(p, coin));
        // inventory full: the coin is dropped
        ServerPlayer full = player(level, false);
        for (int i = 0; i < 36; i++) full.getInventory().items.set(i, new ItemStack(ModItems.SCUTE.get(), 64));
        full.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(broke));
        full.getOffhandItem().interactLivingEntity(full, guard(level), InteractionHand.OFF_HAND);
        assertTrue(full.getOffhandItem().isEmpty());
        assertEquals(0, count(full, coin));
        assertTrue(all(level, ItemEntity.class).stream().anyMatch(e -> e.getItem().is(coin)));
        // creative keeps the broken coin
        ServerPlayer c = player(level, true);
        c.setItemInHand(MAIN, new ItemStack(broke));
        c.getMainHandItem().interactLivingEntity(c, guard(level), MAIN);
        assertEquals(1, count(c, broke));
        assertEquals(1, count(c, coin));
    }

    /**
     * The guard is added to the level so that interactOn can reach it and isRemoved reflects its
     * capture.
     */
    static SecurityGuardEntity guard(ServerLevel level) {
        SecurityGuardEntity g = ModEntities.SECURITY_GUARD.get().create(level);
        level.addFreshEntity(g);
        return g;
    }

    /**
     * The distorted egg spawns a kactusecheck with a variant in 4–7 on top of P. The survival hand
     * is emptied, while creative keeps its one egg and adds a second mob.
     */
    @Test
    void distortedEggSpawnsMagentaKactusecheck() {
        ServerLevel level = level();
        ServerPlayer p = player(level, false);
        Item egg = ModItems.DISTORTED_KACTUSECHECK_SPAWN_EGG.get();
        assertEquals(InteractionResult.CONSUME, useOn(p, egg, P, Direction.UP));
        KactusecheckEntity k = all(level, KactusecheckEntity.class).get(0);
        assertEquals(P.above(), k.blockPosition());
        assertTrue(k.getVariant() >= 4 && k.getVariant() <= 7, "variant " + k.getVariant());
        assertTrue(p.getMainHandItem().isEmpty());
        ServerPlayer c = player(level, true);
        useOn(c, egg, P, Direction.UP);
        assertEquals(2, all(level, KactusecheckEntity.class).size());
        assertEquals(1, c.getMainHandItem().getCount());
    }

    /**
     * Only ForgeSpawnEggItem instances are counted, minus the distorted egg, which has its own
     * test. Each egg must spawn exactly one mob of its type, one block above its spot.
     */
    @Test
    void everySpawnEggSpawnsItsMob() {
        ServerLevel level = level();
        ServerPlayer p = player(level, false);
        int eggs = 0;
        for (Item i : ForgeRegistries.ITEMS) {
            if (!(i instanceof ForgeSpawnEggItem egg) || i == ModItems.DISTORTED_KACTUSECHECK_SPAWN_EGG.get()) continue;
            EntityType<?> t = egg.getType(new ItemStack(egg));
            // eggs++ both spaces the targets 8 blocks apart along x (the third egg lands at x=16)
            // and counts them for the total of 21.
            BlockPos at = new BlockPos(eggs++ * 8, 63, 20);
            assertEquals(InteractionResult.CONSUME, useOn(p, egg, at, Direction.UP), i.toString());
            List<Entity> made = level.getEntitiesOfClass(Entity.class, null, e -> e.getType() == t);
            assertEquals(1, made.size(), i.toString());
            assertEquals(at.above(), made.get(0).blockPosition(), i.toString());
            assertTrue(p.getMainHandItem().isEmpty());
        }
        assertEquals(21, eggs);
    }

    /**
     * The kactusecheck sits 3 blocks along +z, the direction the charge's velocity is checked in.
     * Within 3 ticks the charge must hit it, vanish, cost exactly 1 health and push it forward and
     * up.
     */
    @Test
    void sandChargesFlyAndKnockBackWhatTheyHit() {
        ServerLevel level = level();
        ServerPlayer p = player(level, false);
        KactusecheckEntity k = ModEntities.KACTUSECHECK.get().create(level);
        k.moveTo(0.5, 65.2, 3.5, 0, 0);
        level.addFreshEntity(k);
        assertEquals(InteractionResult.CONSUME, use(p, ModItems.SAND_CHARGE.get()));
        assertTrue(p.getMainHandItem().isEmpty());
        SandChargeEntity s = all(level, SandChargeEntity.class).get(0);
        assertFalse(s.isRed());
        assertSame(p, s.getOwner());
        // Over 1.4 blocks per tick along +z at launch.
        assertTrue(s.getDeltaMovement().z > 1.4);
        tick(level, 3);
        assertTrue(s.isRemoved());
        assertEquals(k.getMaxHealth() - 1, k.getHealth(), 1e-4);
        assertTrue(k.getDeltaMovement().z > 0.1 && k.getDeltaMovement().y > 0.1, "pushed");
        // the red one, in creative, against a wall
        level.setBlock(new BlockPos(0, 65, 6), Blocks.STONE.defaultBlockState(), 3);
        k.discard();
        ServerPlayer c = player(level, true);
        use(c, ModItems.RED_SAND_CHARGE.get());
        assertEquals(1, c.getMainHandItem().getCount());
        SandChargeEntity r = all(level, SandChargeEntity.class).get(0);
        assertTrue(r.isRed());
        tick(level, 5);
        assertTrue(r.isRemoved());
    }

    /**
     * Stone at P gives a surface. Looking straight up (-90) finds nothing to place on and gives
     * PASS, while looking down (90) places each boat.
     */
    @Test
    @SuppressWarnings("unchecked")
    void boatItemsPlaceTheirBoats() {
        ServerLevel level = level();
        ServerPlayer p = player(level, false);
        level.setBlock(P, Blocks.STONE.defaultBlockState(), 3);
        p.setXRot(-90); // the sky: nothing to place on
        assertEquals(InteractionResult.PASS, use(p, ModItems.DEAD_BOAT.get()));
        p.setXRot(90);
        // Each row is {item, entity type, expected variant}. The entity lookup filters by type, so
        // earlier boats do not disturb the single-match check.
        Object[][] boats = {{ModItems.DEAD_BOAT, ModEntities.DEAD_BOAT, ModBoatEntity.ModVariant.DEAD}, {ModItems.PALM_BOAT, ModEntities.PALM_BOAT, ModBoatEntity.ModVariant.PALM},
                {ModItems.DEAD_CHEST_BOAT, ModEntities.DEAD_CHEST_BOAT, ModBoatEntity.ModVariant.DEAD}, {ModItems.PALM_CHEST_BOAT, ModEntities.PALM_CHEST_BOAT, ModBoatEntity.ModVariant.PALM}};
        for (Object[] b : boats) {
            Item item = ((RegistryObject<Item>) b[0]).get();
            assertEquals(InteractionResult.CONSUME, use(p, item));
            assertTrue(p.getMainHandItem().isEmpty());
            EntityType<?> t = ((RegistryObject<EntityType<?>>) b[1]).get();
            List<Entity> made = level.getEntitiesOfClass(Entity.class, null, x -> x.getType() == t);
            assertEquals(1, made.size(), item.toString());
            Entity e = made.get(0);
            // Chest boats and plain boats each report their own variant, so the cast depends on
            // the class.
            assertEquals(b[2], e instanceof ModChestBoatEntity cb ? cb.getModVariant() : ((ModBoatEntity) e).getModVariant());
            // The stone at y=63 has its top at 64, where the boat must rest.
            assertEquals(64, e.getY(), 0.1);
        }
    }

    /**
     * The bottle is drunk even with full food. The effect arrives on the 32nd tick, not the 31st:
     * Poison II (amplifier 1) lasting over 190 ticks, and the bottle leaves the hand.
     */
    @Test
    void poisonBottleIsDrunkAndPoisons() {
        ServerLevel level = level();
        ServerPlayer p = player(level, false);
        Item bottle = ModItems.BOTTLE_SCORPION_POISON.get();
        assertEquals(UseAnim.DRINK, bottle.getUseAnimation(new ItemStack(bottle)));
        assertEquals(InteractionResult.CONSUME, use(p, bottle)); // food full: drunk all the same
        tick(level, 31);
        assertFalse(p.hasEffect(MobEffects.POISON));
        tick(level, 1);
        MobEffectInstance e = p.getEffect(MobEffects.POISON);
        assertEquals(1, e.getAmplifier());
        assertTrue(e.getDuration() > 190);
        assertTrue(p.getMainHandItem().isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    void foodsFeedWithTheirNumbers() {
        ServerLevel level = level();
        ServerPlayer p = player(level, false);
        // A full player cannot start eating this fruit.
        assertEquals(InteractionResult.FAIL, use(p, ModItems.PRICKLY_PEAR_FRUIT.get())); // not hungry
        Object[][] foods = {{ModItems.PRICKLY_PEAR_FRUIT, 4}, {ModItems.CYAN_PRICKLY_PEAR_FRUIT, 4}, {ModItems.OSTRICH_MEAT_RAW, 3},
                {ModItems.OSTRICH_MEAT_COOKED, 8}, {ModItems.OSTRICH_PAW, 2}};
        // Hunger is reset to 5 before each food, so the gain is exact. For example, cooked ostrich
        // gives 5 + 8 = 13 after the 32-tick eat.
        for (Object[] f : foods) {
            Item item = ((RegistryObject<Item>) f[0]).get();
            p.getFoodData().setFoodLevel(5);
            assertEquals(InteractionResult.CONSUME, use(p, item));
            tick(level, 32);
            assertEquals(5 + (int) f[1], p.getFoodData().getFoodLevel(), item.toString());
            assertTrue(p.getMainHandItem().isEmpty());
        }
        // After all five foods the player must have Speed II (amplifier 1) with over 390 ticks
        // left.
        MobEffectInstance speed = p.getEffect(MobEffects.MOVEMENT_SPEED);
        assertEquals(1, speed.getAmplifier());
        assertTrue(speed.getDuration() > 390);
    }

    @Test
    void armourAndWeaponsCarryTheirFigures() {
        mod();
        Item[] gopher = {ModItems.GOPHER_HELMET.get(), ModItems.GOPHER_CHESTPLATE.get(), ModItems.GOPHER_LEGGINGS.get(), ModItems.GOPHER_BOOTS.get()};
        Item[] mummy = {ModItems.MUMMY_HELMET.get(), ModItems.MUMMY_CHESTPLATE.get(), ModItems.MUMMY_LEGGINGS.get(), ModItems.MUMMY_BOOTS.get()};
        // Indexes 0–3 follow helmet, chestplate, leggings, boots. The arrays hold defence for
        // scute and bandage armour, plus max durability for mummy (wear) and gopher (scuteWear)
        // pieces.
        int[] scute = {2, 6, 5, 2}, bandage = {1, 3, 2, 1}, wear = {77, 112, 105, 91}, scuteWear = {275, 400, 375, 325};
        for (int i = 0; i < 4; i++) {
            ArmorItem g = (ArmorItem) gopher[i], m = (ArmorItem) mummy[i];
            assertTrue(g.getMaterial().is(ModArmorMaterials.SCUTE_ARMOR.getKey()));
            assertTrue(m.getMaterial().is(ModArmorMaterials.MUMMY_BANDAGES.getKey()));
            assertEquals(scute[i], (int) g.getMaterial().value().defense().get(g.getType()));
            assertEquals(bandage[i], (int) m.getMaterial().value().defense().get(m.getType()));
            assertEquals(wear[i], new ItemStack(m).getMaxDamage());
            assertEquals(scuteWear[i], new ItemStack(g).getMaxDamage());
        }
        // The hammer is also checked as a SwordItem.
        weapon(ModItems.LEGENDARY_DESERT_SWORD.get(), 1500, 7, -2.4);
        weapon(ModItems.LEGENDARY_DESERT_HAMMER.get(), 800, 7, -2.5);
    }

    /**
     * The attack-damage modifier must equal damage and every other modifier must equal speed.
     * Exactly two modifiers are allowed, and these are modifier amounts, not the final stats.
     */
    static void weapon(Item w, int uses, double damage, double speed) {
        assertInstanceOf(SwordItem.class, w);
        assertEquals(uses, new ItemStack(w).getMaxDamage());
        for (ItemAttributeModifiers.Entry e : w.getDefaultAttributeModifiers().modifiers())
            assertEquals(e.attribute() == Attributes.ATTACK_DAMAGE ? damage : speed, e.modifier().amount(), 1e-4);
        assertEquals(2, w.getDefaultAttributeModifiers().modifiers().size());
    }

    @Test
    void fireStaffAndMetasomaShootAndWear() {
        ServerLevel level = level();
        ServerPlayer p = player(level, false);
        // The fireball belongs to the player, starts at eye height and costs the staff 1
        // durability. The creative staff below stays undamaged.
        assertEquals(InteractionResult.CONSUME, use(p, ModItems.FIRE_STAFF.get()));
        SmallFireball f = all(level, SmallFireball.class).get(0);
        assertSame(p, f.getOwner());
        assertEquals(p.getEyeY(), f.getY(), 1e-4);
        assertEquals(1, p.getMainHandItem().getDamageValue());
        ServerPlayer c = player(level, true);
        use(c, ModItems.FIRE_STAFF.get());
        assertEquals(0, c.getMainHandItem().getDamageValue());
        // the metasoma's poison hits the mob before it
        KactusecheckEntity k = ModEntities.KACTUSECHECK.get().create(level);
        k.moveTo(0.5, 65.2, 3.5, 0, 0);
        level.addFreshEntity(k);
        // The creative player and all fireballs are removed so that only the metasoma shot can
        // reach the kactusecheck.
        c.discard();
        all(level, SmallFireball.class).forEach(Entity::discard);
        assertEquals(InteractionResult.CONSUME, use(p, ModItems.SCORPION_METASOMA.get()));
        ItemStack tail = p.getMainHandItem();
        assertEquals(1, tail.getDamageValue());
        // Within 3 ticks the shot must hit the mob and leave Poison I (amplifier 0).
        ScorpionProjectile s = all(level, ScorpionProjectile.class).get(0);
        tick(level, 3);
        assertTrue(s.isRemoved());
        assertEquals(0, k.getEffect(MobEffects.POISON).getAmplifier());
        // tail is the same stack that is still in the hand. The first shot plus 249 more make 250,
        // which empties it.
        for (int i = 1; i < 250; i++) ModItems.SCORPION_METASOMA.get().use(level, p, MAIN);
        assertTrue(tail.isEmpty()); // worn out after 250 shots
    }
}
