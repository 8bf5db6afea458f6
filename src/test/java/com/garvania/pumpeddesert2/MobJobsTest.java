/*
 * Drives the mod's mobs through their gameplay in fresh levels: taming with food, breeding into
 * egg blocks or babies, riding, spitting and shooting, poison bites, loot that depends on how a
 * mob died, spawn variants and their textures, targeting on behalf of masters and owners, and
 * flags that must survive save and load. Helpers place mobs, click them with an item in the main
 * hand, hurt them as a mob attack, tick until an entity class appears, list dropped items, search
 * a square for a block and round-trip an entity through NBT. Chance-based rules are checked by
 * counting over 600 fresh mobs and asserting the count falls in a band around the expected share.
 */
package com.garvania.pumpeddesert2;

import static org.junit.jupiter.api.Assertions.*;

import com.garvania.pumpeddesert2.entity.client.*;
import com.garvania.pumpeddesert2.entity.custom.*;
import com.garvania.pumpeddesert2.entity.projectile.ScorpionProjectile;
import com.garvania.pumpeddesert2.registry.*;
import com.garvania.pumpeddesert2.sound.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LlamaSpit;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.*;

class MobJobsTest {
    /**
     * give uses this hand both to place the item and to interact, so the two always match.
     */
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    static <T extends Entity> T add(ServerLevel l, RegistryObject<EntityType<T>> type, double x, double z) {
        T e = type.get().create(l);
        e.moveTo(x, 64, z, 0, 0);
        l.addFreshEntity(e);
        return e;
    }

    // The player clicks the mob with the item (null: empty hand)
    static InteractionResult give(Player p, Entity e, ItemLike item) {
        // Whatever the player held is replaced. A null item becomes an empty stack, so the
        // interaction runs with an empty hand; the tests use this to make mobs sit and to mount
        // them.
        p.setItemInHand(HAND, item == null ? ItemStack.EMPTY : new ItemStack(item));
        return e.interact(p, HAND);
    }

    static boolean hit(LivingEntity victim, LivingEntity by, float amount) {
        // The damage is credited to by as a mob attack, even when by is a player. The result is
        // whether the hit registered.
        return victim.hurt(victim.damageSources().mobAttack(by), amount);
    }

    // Ticks until an entity of the class shows up
    static boolean appears(ServerLevel l, Class<? extends Entity> c, int ticks) {
        // The level is checked only after each tick, so an entity that exists before the first
        // tick is still reported only after one tick. The method returns false once all ticks have
        // run with none found.
        for (int i = 0; i < ticks; i++) {
            Sandbox.tick(l, 1);
            if (!l.getEntitiesOfClass(c, null).isEmpty()) return true;
        }
        return false;
    }

    static List<Item> drops(ServerLevel l) {
        // Each dropped stack contributes its item once, whatever its count.
        return l.getEntitiesOfClass(ItemEntity.class, null).stream().map(i -> i.getItem().getItem()).toList();
    }

    static BlockPos near(ServerLevel l, BlockPos at, Block block) {
        // Scans the 7 by 7 square at the same height, from -3 to +3 on x and z, which is 49
        // positions. immutable is needed because betweenClosed reuses one mutable position. The
        // method returns null when no position holds the block.
        for (BlockPos p : BlockPos.betweenClosed(at.offset(-3, 0, -3), at.offset(3, 0, 3)))
            if (l.getBlockState(p).is(block)) return p.immutable();
        return null;
    }

    static <T extends Entity> T reload(T e) {
        // The copy is created in the same level but not added to it. A caller that needs it ticked
        // must add it, as the storm test does.
        @SuppressWarnings("unchecked") T copy = (T) e.getType().create(e.level());
        copy.load(e.saveWithoutId(new CompoundTag()));
        return copy;
    }

    /**
     * Each of the 600 mobs is created but never added to the level, and is then clicked feeds
     * times. Tameness is read through TamableAnimal when the mob is one, and otherwise through a
     * cast to OstrichEntity, so any other type would throw ClassCastException.
     */
    static int tamedOf(ServerLevel l, Player p, EntityType<? extends Mob> type, ItemLike food, int feeds) {
        int tamed = 0;
        // For a one-in-three chance, 600 trials give an expected 200. The callers accept any count
        // from 156 to 244.
        for (int i = 0; i < 600; i++) {
            Mob m = type.create(l);
            for (int f = 0; f < feeds; f++) give(p, m, food);
            if (m instanceof TamableAnimal t ? t.isTame() : ((OstrichEntity) m).isTamed()) tamed++;
        }
        return tamed;
    }

    @Test
    void ostrichTamedBySeedsBreedsAnEggAndIsRiddenSaddled() {
        ServerLevel l = Sandbox.level();
        ServerPlayer p = Sandbox.player(l, false);
        int tamed = tamedOf(l, p, ModEntities.OSTRICH.get(), Items.WHEAT_SEEDS, 1);
        assertTrue(tamed > 155 && tamed < 245, "one in three of 600: " + tamed);
        // The player is not creative, so the last feed's seed is consumed and the hand ends empty.
        assertTrue(p.getMainHandItem().isEmpty(), "the seed is eaten");

        // The wild ostrich stands at (9, 9), away from the pair, and is never fed.
        OstrichEntity a = add(l, ModEntities.OSTRICH, 3, 0), b = add(l, ModEntities.OSTRICH, 4, 0), wild = add(l, ModEntities.OSTRICH, 9, 9);
        while (!a.isTamed()) give(p, a, Items.WHEAT_SEEDS);
        while (!b.isTamed()) give(p, b, Items.WHEAT_SEEDS);
        // Once the pair are tamed, one more seed each puts both in love.
        give(p, a, Items.WHEAT_SEEDS);
        give(p, b, Items.WHEAT_SEEDS);
        assertTrue(a.isInLove() && b.isInLove());
        // The level ticks for up to 80 ticks until a's age leaves 0. A positive age afterwards
        // shows that breeding happened.
        for (int i = 0; i < 80 && a.getAge() == 0; i++) Sandbox.tick(l, 1);
        assertTrue(a.getAge() > 0 && b.getAge() > 0, "bred");
        assertNotNull(near(l, a.blockPosition(), ModBlocks.OSTRICH_EGG_BLOCK.get()), "laid an egg");
        // The count stays at three, so breeding produced an egg block and no entity.
        assertEquals(3, l.getEntitiesOfClass(OstrichEntity.class, null).size(), "no live chick");

        // saddled by a tamed adult only; steers from its rider, stands still unsaddled
        assertFalse(wild.isSaddleable());
        // A negative age makes b a baby, and a baby cannot be saddled.
        b.setAge(-100);
        assertFalse(b.isSaddleable());
        assertTrue(a.isSaddleable());
        give(p, b, null);
        assertFalse(p.isPassenger(), "a chick is not ridden");
        // Moving a to x = 20 gives a known starting point for measuring whether it moves.
        a.moveTo(20, 64, 0, 0, 0);
        give(p, a, Items.FEATHER);
        assertTrue(p.isPassenger());
        // The rider faces yaw 90 and pushes forward with zza = 1. Without a saddle, three ticks
        // leave the ostrich at x = 20.
        p.setYRot(90);
        p.zza = 1;
        Sandbox.tick(l, 3);
        assertEquals(20, a.getX(), 1e-6, "unsaddled it stands");
        a.equipSaddle(new ItemStack(Items.SADDLE), SoundSource.NEUTRAL);
        // The level's recorded sounds must include the horse saddle sound.
        assertTrue(l.sounds.contains(SoundEvents.HORSE_SADDLE));
        Sandbox.tick(l, 5);
        // The ostrich takes the rider's yaw of 90, which in Minecraft faces negative x. That is
        // why x must fall below 19.5 while z stays at 0.
        assertEquals(90, a.getYRot(), 1e-3);
        assertTrue(a.getX() < 19.5 && Math.abs(a.getZ()) < 1e-6, "walks where the rider looks: " + a.position());
    }

    @Test
    void ostrichSpitsWhenWildDropsMeatCookedWhenBurningAndHasItsSounds() {
        // Kind 0 is a wild ostrich, kind 1 a tamed one, and kind 2 a wild one hit by a creative
        // player.
        for (int kind = 0; kind < 3; kind++) {
            ServerLevel l = Sandbox.level();
            ServerPlayer p = Sandbox.player(l, kind == 2);
            OstrichEntity o = add(l, ModEntities.OSTRICH, 6, 0);
            if (kind == 1) while (!o.isTamed()) give(p, o, Items.WHEAT_SEEDS);
            hit(o, p, 1);
            assertTrue(l.sounds.contains(ModSounds.OSTRICH_HURT_0.get()) || l.sounds.contains(ModSounds.OSTRICH_HURT_1.get()));
            assertEquals(kind == 0, appears(l, LlamaSpit.class, 60), "spits only when wild, not at creatives: " + kind);
            // The spit's owner must be the ostrich itself.
            if (kind == 0) assertSame(o, l.getEntitiesOfClass(LlamaSpit.class, null).get(0).getOwner());
        }
        for (boolean burning : new boolean[] {false, true}) {
            ServerLevel l = Sandbox.level();
            OstrichEntity o = add(l, ModEntities.OSTRICH, 0, 0);
            // The ostrich burns for 5 seconds, then 100 magic damage kills it. Fire switches raw
            // meat for cooked meat, while feathers and paws drop either way.
            if (burning) o.igniteForSeconds(5);
            o.hurt(l.damageSources().magic(), 100);
            List<Item> drops = drops(l);
            assertTrue(drops.containsAll(List.of(Items.FEATHER, ModItems.OSTRICH_PAW.get())));
            assertEquals(burning, drops.contains(ModItems.OSTRICH_MEAT_COOKED.get()));
            assertEquals(!burning, drops.contains(ModItems.OSTRICH_MEAT_RAW.get()));
            assertTrue(l.sounds.contains(ModSounds.OSTRICH_DEATH_0.get()) || l.sounds.contains(ModSounds.OSTRICH_DEATH_1.get()));
        }
    }

    @Test
    void snakesLoveThenTameOneInThreeGrowSegmentsSitAndBabiesGrowUp() {
        ServerLevel l = Sandbox.level();
        ServerPlayer p = Sandbox.player(l, false), stranger = Sandbox.player(l, false);
        for (EntityType<? extends TamableAnimal> type : List.of(ModEntities.DESERT_SNAKE.get(), ModEntities.RED_SNAKE.get())) {
            TamableAnimal s = type.create(l);
            // The first stew puts an untamed snake in love without taming it.
            give(p, s, Items.RABBIT_STEW);
            assertTrue(s.isInLove() && !s.isTame(), "the first stew puts it in love");
            // Each trial snake gets two stews, because the first only sets love.
            int tamed = tamedOf(l, p, type, Items.RABBIT_STEW, 2);
            assertTrue(tamed > 155 && tamed < 245, type + " tamed " + tamed);
        }
        // a tamed desert snake grows a segment a stew, up to 20
        DesertSnakeEntity d = add(l, ModEntities.DESERT_SNAKE, 3, 0);
        while (!d.isTame()) give(p, d, Items.RABBIT_STEW);
        // Thirty stews after taming would pass any limit, and the segment count stops at 20.
        for (int i = 0; i < 30; i++) give(p, d, Items.RABBIT_STEW);
        assertEquals(20, d.getSegments());
        // clicked with an empty hand it sits, then stands; the red one heeds only its owner
        give(p, d, null);
        // One tick passes after each empty-hand click, so the sitting pose can follow the sit
        // order.
        Sandbox.tick(l, 1);
        assertTrue(d.isOrderedToSit() && d.isInSittingPose());
        give(p, d, null);
        Sandbox.tick(l, 1);
        assertFalse(d.isOrderedToSit() || d.isInSittingPose());
        RedSnakeEntity r = add(l, ModEntities.RED_SNAKE, 5, 0);
        while (!r.isTame()) give(p, r, Items.RABBIT_STEW);
        assertTrue(r.isOrderedToSit(), "sits once tamed");
        // An empty-hand click from a player who is not the owner leaves the red snake sitting.
        give(stranger, r, null);
        assertTrue(r.isOrderedToSit());
        give(p, r, null);
        assertFalse(r.isOrderedToSit());
        // babies grow up on stew: desert one time in five (to 6 segments), red one in three
        int[] grown = new int[2];
        // Each trial creates a fresh pair of babies. The desert snake grows up one time in five,
        // so about 120 of 600, accepted from 81 to 159. A grown desert snake jumps from 3 to 6
        // segments. The red snake grows up one time in three.
        for (int i = 0; i < 600; i++) {
            DesertSnakeEntity db = ModEntities.DESERT_SNAKE.get().create(l);
            RedSnakeEntity rb = ModEntities.RED_SNAKE.get().create(l);
            db.setBaby(true);
            rb.setBaby(true);
            assertEquals(3, db.getSegments());
            give(p, db, Items.RABBIT_STEW);
            give(p, rb, Items.RABBIT_STEW);
            if (!db.isBaby()) { grown[0]++; assertEquals(6, db.getSegments()); }
            if (!rb.isBaby()) grown[1]++;
            // Feeding a baby never puts it in love.
            assertFalse(db.isInLove() || rb.isInLove());
        }
        assertTrue(grown[0] > 80 && grown[0] < 160, "desert " + grown[0]);
        assertTrue(grown[1] > 155 && grown[1] < 245, "red " + grown[1]);
        // segments and babyhood survive save and load
        assertEquals(20, reload(d).getSegments());
        DesertSnakeEntity db = ModEntities.DESERT_SNAKE.get().create(l);
        RedSnakeEntity rb = ModEntities.RED_SNAKE.get().create(l);
        db.setBaby(true);
        rb.setBaby(true);
        assertTrue(reload(db).isBaby() && reload(rb).isBaby());
        // A red snake also reports 3 segments after a reload.
        assertEquals(3, reload(rb).getSegments());
    }

    @Test
    void snakesLayEggsDesertOnSandOnlyBitePoisonAndSpareTheirOwnersPets() {
        ServerLevel l = Sandbox.level();
        ServerPlayer p = Sandbox.player(l, false), q = Sandbox.player(l, false);
        // Moving p 20 blocks away on z keeps it clear of the breeding snakes.
        p.moveTo(0.5, 64, 20.5);
        // Lays a 13 by 13 floor of sand at y = 63 under the snakes. Flag 3 updates neighbours and
        // sends the change to clients.
        for (BlockPos b : BlockPos.betweenClosed(new BlockPos(-6, 63, -6), new BlockPos(6, 63, 6))) l.setBlock(b, Blocks.SAND.defaultBlockState(), 3);
        DesertSnakeEntity a = add(l, ModEntities.DESERT_SNAKE, 1, 0), b = add(l, ModEntities.DESERT_SNAKE, 2, 0);
        give(p, a, Items.RABBIT_STEW);
        give(p, b, Items.RABBIT_STEW);
        for (int i = 0; i < 80 && a.getAge() == 0; i++) Sandbox.tick(l, 1);
        assertTrue(a.getAge() > 0 && !a.isInLove(), "bred");
        BlockPos egg = near(l, a.blockPosition(), ModBlocks.DESERT_SNAKE_EGG.get());
        assertNotNull(egg, "eggs on sand");
        // The egg count comes from the turtle-egg EGGS property and must be between 1 and 4.
        int eggs = l.getBlockState(egg).getValue(TurtleEggBlock.EGGS);
        assertTrue(eggs >= 1 && eggs <= 4);
        // off sand: no eggs from the desert snake, the red one lays anywhere
        DesertSnakeEntity c = add(l, ModEntities.DESERT_SNAKE, 30, 0);
        RedSnakeEntity r = add(l, ModEntities.RED_SNAKE, 40, 0);
        l.setBlock(c.blockPosition().below(), Blocks.STONE.defaultBlockState(), 3);
        // The test calls the breeding result directly instead of waiting for love. On stone the
        // desert snake lays nothing, but its age still becomes 6000.
        c.spawnChildFromBreeding(l, a);
        r.spawnChildFromBreeding(l, a);
        assertTrue(l.getBlockState(c.blockPosition()).isAir());
        assertEquals(6000, c.getAge());
        // The red snake lays its egg at its own position, even though nothing under it was set to
        // sand.
        assertTrue(l.getBlockState(r.blockPosition()).is(ModBlocks.RED_SNAKE_EGG.get()));

        // a bite poisons, weaker from a baby
        for (boolean baby : new boolean[] {false, true}) {
            // A separate level per pass keeps the first pass's poison off the second player.
            ServerLevel w = Sandbox.level();
            ServerPlayer v = Sandbox.player(w, false);
            DesertSnakeEntity s = add(w, ModEntities.DESERT_SNAKE, 0.5, 0.5);
            s.setBaby(baby);
            hit(s, v, 1);
            Sandbox.tick(w, 3);
            // An adult's bite gives poison at amplifier 1, and a baby's at amplifier 0.
            assertEquals(baby ? 0 : 1, v.getEffect(MobEffects.POISON).getAmplifier());
        }

        // the owner's other pets are spared, a stranger's are not
        DesertSnakeEntity guard = add(l, ModEntities.DESERT_SNAKE, 0, 20), mine = add(l, ModEntities.DESERT_SNAKE, 1, 21), theirs = add(l, ModEntities.DESERT_SNAKE, 2, 21);
        for (DesertSnakeEntity s : List.of(guard, mine)) while (!s.isTame()) give(p, s, Items.RABBIT_STEW);
        while (!theirs.isTame()) give(q, theirs, Items.RABBIT_STEW);
        hit(mine, p, 1);
        Sandbox.tick(l, 2);
        // The owner hitting its own pet leaves the guard without a target.
        assertNull(guard.getTarget());
        hit(theirs, p, 1);
        Sandbox.tick(l, 2);
        // The owner hitting a stranger's pet makes the guard target that pet.
        assertSame(theirs, guard.getTarget());
    }

    @Test
    void fennecsAttributesBadlandsCoatAndBabiesOfTheirKind() {
        ServerLevel l = Sandbox.level();
        BlockPos badlands = new BlockPos(50, 64, 0);
        // Only (50, 64, 0) is set to badlands. The fennec spawned at the origin stays in the
        // default biome.
        l.setBiome(badlands, ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("badlands")));
        FennecEntity f = ModEntities.FENNEC.get().spawn(l, null, null, BlockPos.ZERO, MobSpawnType.NATURAL, false, false);
        FennecEntity fb = ModEntities.FENNEC.get().spawn(l, null, null, badlands, MobSpawnType.NATURAL, false, false);
        RedFennecEntity r = ModEntities.RED_FENNEC.get().spawn(l, null, null, BlockPos.ZERO, MobSpawnType.NATURAL, false, false);
        assertEquals(10, f.getMaxHealth());
        assertEquals(2, f.getAttributeValue(Attributes.ATTACK_DAMAGE));
        assertEquals(16, r.getMaxHealth());
        assertEquals(4, r.getAttributeValue(Attributes.ATTACK_DAMAGE));
        assertEquals(0.38, r.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
        FennecModel model = new FennecModel();
        // A fennec spawned naturally at the origin is variant 0, and one spawned in badlands is
        // variant 1. The variant survives a reload and picks the badlands texture.
        assertEquals(0, f.getVariant());
        assertEquals(1, fb.getVariant());
        assertEquals(1, reload(fb).getVariant());
        assertTrue(model.getTextureResource(fb).getPath().endsWith("fennec_badlands.png"));
        assertTrue(model.getTextureResource(f).getPath().endsWith("fennec/fennec.png"));

        // fed rabbit, two badlands fennecs get a badlands cub; red fennecs a red one
        ServerPlayer p = Sandbox.player(l, false);
        // The second badlands fennec is spawned one block away so that the two can breed.
        FennecEntity fb2 = ModEntities.FENNEC.get().spawn(l, null, null, badlands.offset(1, 0, 0), MobSpawnType.NATURAL, false, false);
        give(p, fb, Items.RABBIT);
        give(p, fb2, Items.RABBIT);
        for (int i = 0; i < 80 && fb.getAge() == 0; i++) Sandbox.tick(l, 1);
        List<FennecEntity> babies = l.getEntitiesOfClass(FennecEntity.class, null, Animal::isBaby);
        assertEquals(1, babies.size());
        // Checking the exact class makes sure the baby is a plain fennec and not a red one.
        assertEquals(FennecEntity.class, babies.get(0).getClass());
        // The cub of two variant-1 parents is also variant 1.
        assertEquals(1, babies.get(0).getVariant());
        RedFennecEntity r2 = add(l, ModEntities.RED_FENNEC, 0, 1);
        // The test calls the red fennecs' breeding result directly. It must add exactly one red
        // baby.
        r.spawnChildFromBreeding(l, r2);
        assertEquals(1, l.getEntitiesOfClass(RedFennecEntity.class, null, Animal::isBaby).size());
    }

    @Test
    void evilStormHurtsAllButMasterKinAndCreativesDefendsItsMasterAndDiesWithIt() {
        ServerLevel l = Sandbox.level();
        ServerPlayer survivor = Sandbox.player(l, false), creative = Sandbox.player(l, true), god = Sandbox.player(l, false);
        // god is not creative but is invulnerable, which tests a second reason for being spared.
        god.getAbilities().invulnerable = true;
        BikEntity master = add(l, ModEntities.BIK, 0.5, 0.5);
        RhinocerosEntity rhino = add(l, ModEntities.RHINOCEROS, 0.5, 0.5);
        EvilSandStormEntity storm = add(l, ModEntities.EVIL_SAND_STORM, 0.5, 0.5), kin = add(l, ModEntities.EVIL_SAND_STORM, 0.5, 0.5),
                free = add(l, ModEntities.EVIL_SAND_STORM, 60, 0);
        storm.setMaster(master);
        kin.setMaster(master);
        // After one tick of storm damage, the survivor is at 16 health and the rhinoceros at 36.
        // Creative players, invulnerable players, the master and storms with the same master keep
        // full health.
        Sandbox.tick(l, 1);
        assertEquals(16, survivor.getHealth());
        assertEquals(36, rhino.getHealth());
        for (LivingEntity spared : List.of(creative, god, master, storm, kin)) assertEquals(spared.getMaxHealth(), spared.getHealth(), spared.toString());

        // defends its master against whoever hurt it, creative players aside
        ServerPlayer foe = Sandbox.player(l, false), builder = Sandbox.player(l, true);
        // foe and builder stand at opposite points, 10 blocks out.
        foe.moveTo(10, 64, 10);
        builder.moveTo(-10, 64, 10);
        hit(master, builder, 1);
        Sandbox.tick(l, 1);
        // A hit from a creative player does not give the storm a target.
        assertNull(storm.getTarget());
        // Twenty ticks pass before the next 1-point hit. That is the length of vanilla's hurt
        // cooldown, so the second hit is not absorbed.
        Sandbox.tick(l, 20);
        hit(master, foe, 1);
        Sandbox.tick(l, 1);
        assertSame(foe, storm.getTarget());

        // keeps its master across save and load; vanishes when the master dies
        EvilSandStormEntity copy = reload(storm);
        // The reloaded storm must resolve its master to the same entity object. The copy is then
        // added to the level so that it ticks with the others.
        assertSame(master, copy.getMaster());
        l.addFreshEntity(copy);
        // 1000 magic damage kills the master. After one tick, every storm bound to it is removed,
        // while the one with no master stays.
        master.hurt(l.damageSources().magic(), 1000);
        Sandbox.tick(l, 1);
        assertTrue(storm.isRemoved() && kin.isRemoved() && copy.isRemoved());
        assertFalse(free.isRemoved(), "a storm with no master stays");
    }

    @Test
    void onlyStormSpawnedSandStormsDespawn() {
        ServerLevel l = Sandbox.level();
        Sandbox.player(l, false);
        for (EntityType<? extends Mob> type : List.of(ModEntities.SAND_STORM.get(), ModEntities.SAND_STORM_RED.get(), ModEntities.SOIL_SAND_STORM.get())) {
            Mob stays = type.create(l), flagged = type.create(l);
            // A type that is neither a SandStormEntity nor a SandStormRedEntity would fail the
            // cast in the else branch.
            if (flagged instanceof SandStormEntity s) s.setSpawnedByStorm(true);
            else ((SandStormRedEntity) flagged).setSpawnedByStorm(true);
            // Only the reloaded copy of the flagged storm is added, so the despawn shows that the
            // flag survived saving and loading.
            Mob loaded = reload(flagged);
            for (Mob m : List.of(stays, loaded)) {
                // Both storms are placed far off at x = 500.
                m.moveTo(500, 64, 0, 0, 0);
                l.addFreshEntity(m);
            }
            Sandbox.tick(l, 1);
            assertFalse(stays.isRemoved(), type + " not spawned by the storm stays");
            assertTrue(loaded.isRemoved(), type + " spawned by the storm despawns, flag kept on load");
        }
    }

    @Test
    void tamedGuardFollowsAndDefendsItsOwner() {
        ServerLevel l = Sandbox.level();
        ServerPlayer p = Sandbox.player(l, false);
        SecurityGuardEntity g = add(l, ModEntities.SECURITY_GUARD, 0.5, 0.5);
        g.tame(p);
        p.moveTo(40, 64, 0);
        Sandbox.tick(l, 2);
        // Two ticks after the owner moves 40 blocks away, the guard must be within 4 blocks,
        // because the squared distance is below 16.
        assertTrue(g.distanceToSqr(p) < 16, "follows its owner");
        ScorpionEntity foe = add(l, ModEntities.SCORPION, 45, 0);
        // The scorpion at x = 45 hits the owner. The guard then targets the attacker.
        hit(p, foe, 1);
        Sandbox.tick(l, 2);
        assertSame(foe, g.getTarget());
    }

    @Test
    void kactusecheckVariantAndPanicPickTextureFlowerAndPear() {
        ServerLevel l = Sandbox.level();
        ServerPlayer p = Sandbox.player(l, false);
        for (int i = 0; i < 20; i++) {
            // Over 20 rounds, a natural spawn must give a variant from 0 to 3, and a triggered
            // spawn one from 4 to 7.
            int green = ModEntities.KACTUSECHECK.get().spawn(l, null, null, BlockPos.ZERO, MobSpawnType.NATURAL, false, false).getVariant();
            int magenta = ModEntities.KACTUSECHECK.get().spawn(l, null, null, BlockPos.ZERO, MobSpawnType.TRIGGERED, false, false).getVariant();
            assertTrue(green >= 0 && green < 4 && magenta >= 4 && magenta < 8, green + " " + magenta);
        }
        KactusecheckEntity k = add(l, ModEntities.KACTUSECHECK, 3, 0);
        KactusecheckModel model = new KactusecheckModel();
        // Textures are indexed by variant, so each group of four uses the plain texture three
        // times and the tonsure texture once.
        String[] textures = {"kactusechek", "kactusechek", "kactusechek", "tonsure_kactusechek",
                "magenta_kactusechek", "magenta_kactusechek", "magenta_kactusechek", "magenta_tonsure_kactusechek"};
        GeoBone flower = new GeoBone("Flower"), pear = new GeoBone("Pear");
        // A baked model holding only the Flower and Pear bones goes into GeckoLib's cache under
        // the model's resource, so the renderer can find and toggle those bones.
        GeckoLibCache.getBakedModels().put(model.getModelResource(k), new BakedGeoModel(List.of(flower, pear)));
        KactusecheckRenderer renderer = new KactusecheckRenderer(new EntityRendererProvider.Context());
        renderer.render(k, 0, 0, new PoseStack(), t -> null, 0);
        for (int v = 0; v < 8; v++) {
            k.setVariant(v);
            assertEquals("textures/entity/" + textures[v] + ".png", model.getTextureResource(k).getPath());
            renderer.render(k, 0, 0, new PoseStack(), t -> null, 0);
            // The flower shows only when variant % 4 is 0, and the pear only when it is 1. For
            // example, variant 5 gives 5 % 4 = 1, so the pear shows and the flower is hidden.
            assertEquals(v % 4 != 0, flower.isHidden(), "flower " + v);
            assertEquals(v % 4 != 1, pear.isHidden(), "pear " + v);
        }
        // The loop ends on variant 7, and a reload must keep it.
        assertEquals(7, reload(k).getVariant());
        // hurt, it panics and shows it; calm again later
        hit(k, p, 1);
        Sandbox.tick(l, 1);
        assertTrue(k.isPanicking());
        // While panicking, variant 7 uses its texture with a "_panic" suffix. After 200 more ticks
        // the panic is over.
        assertEquals("textures/entity/magenta_tonsure_kactusechek_panic.png", model.getTextureResource(k).getPath());
        Sandbox.tick(l, 200);
        assertFalse(k.isPanicking());
    }

    @Test
    void otherMobsDoTheirDeeds() {
        ServerLevel l = Sandbox.level();
        ServerPlayer p = Sandbox.player(l, false);
        // the scorpion shoots its poison at who hurts it
        ScorpionEntity sc = add(l, ModEntities.SCORPION, 6, 0);
        hit(sc, p, 1);
        assertTrue(appears(l, ScorpionProjectile.class, 60));
        for (int i = 0; i < 300 && !p.hasEffect(MobEffects.POISON); i++) Sandbox.tick(l, 1);
        assertTrue(p.hasEffect(MobEffects.POISON), "a shot hits and poisons");
        // good skeletons spawn armed and fight monsters, the wither one's blows wither; the mummy shuns no sun
        GoodSkeletonEntity good = ModEntities.GOOD_SKELETON.get().spawn(l, null, null, new BlockPos(30, 64, 0), MobSpawnType.NATURAL, false, false);
        WitherSkeletonGood wither = ModEntities.WITHER_SKELETON_GOOD.get().spawn(l, null, null, new BlockPos(30, 64, 0), MobSpawnType.NATURAL, false, false);
        MummyEntity mummy = add(l, ModEntities.MUMMY, 30.5, 0.5);
        assertTrue(good.getMainHandItem().is(Items.IRON_SWORD) && wither.getMainHandItem().is(Items.STONE_SWORD));
        // The loop ends early once the good skeleton has a target and the mummy is withered, and
        // runs for at most 200 ticks.
        for (int i = 0; i < 200 && !(good.getTarget() != null && mummy.hasEffect(MobEffects.WITHER)); i++) Sandbox.tick(l, 1);
        assertSame(mummy, good.getTarget());
        assertTrue(mummy.hasEffect(MobEffects.WITHER) && !mummy.isOnFire());
        // the gopher lays an egg
        WesternGopherEntity gopher = add(l, ModEntities.WESTERN_GOPHER, -20, 0);
        // The breeding result is called with a second gopher placed one block away, and it leaves
        // an egg block at the first gopher's position.
        gopher.spawnChildFromBreeding(l, add(l, ModEntities.WESTERN_GOPHER, -20, 1));
        assertTrue(l.getBlockState(gopher.blockPosition()).is(ModBlocks.GOPHER_EGG.get()));
        // the tumbleweed rolls on its motion, falling and slowing
        TumbleweedEntity tw = add(l, ModEntities.TUMBLEWEED_ENTITY, -40, 0);
        // Starting at x = -40 with a motion of 0.5, two ticks must carry the tumbleweed past x =
        // -39.2, below y = 64, with less than 0.5 of x motion left.
        tw.setDeltaMovement(0.5, 0, 0);
        Sandbox.tick(l, 2);
        assertTrue(tw.getX() > -39.2 && tw.getY() < 64 && tw.getDeltaMovement().x < 0.5);
    }
}
