/*
 * Checks which GeckoLib animation each of the mod's mobs has its controllers pick for a given
 * state. The helper anim finds the entity's animation manager by its id, runs one named
 * controller's handler with a limb swing and a moving flag, and reads the name of the first stage
 * it returns. The helper add creates a mob from its registry object and puts it into a fresh
 * level. The tests cover walk and idle for each mob, the tumbleweed's roll, the snakes' head,
 * tongue and segment controllers, and the attack animations that play after a mob is hurt and the
 * level is ticked.
 */
package com.garvania.pumpeddesert2;

import static org.junit.jupiter.api.Assertions.*;

import com.garvania.pumpeddesert2.entity.custom.*;
import com.garvania.pumpeddesert2.registry.ModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.LlamaSpit;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.RawAnimation;

class MobAnimationTest {
    // The animation a controller's handler leaves playing this frame, null when stopped
    static String anim(Entity e, String controller, float limbSwing, boolean moving) {
        RawAnimation r = ((GeoEntity) e).getAnimatableInstanceCache().getManagerForId(e.getId())
                .getAnimationControllers().get(controller).handle(limbSwing, moving);
        // Only the first animation stage is read, so an animation chained from several clips
        // reports just its opening clip.
        return r == null ? null : r.getAnimationStages().get(0).animationName();
    }

    /**
     * Every call puts the mob at the same block centre, (0.5, 64, 0.5), with zero yaw and pitch,
     * so mobs added to one level overlap unless they are moved afterwards.
     */
    static Entity add(ServerLevel l, RegistryObject<? extends EntityType<?>> type) {
        Entity e = type.get().create(l);
        e.moveTo(0.5, 64, 0.5, 0, 0);
        l.addFreshEntity(e);
        return e;
    }

    @Test
    void eachMobWalksWhenMovingAndIdlesWhenStill() {
        ServerLevel l = Sandbox.level();
        // Entries alternate between a registry object and its animation-name prefix. The prefix
        // does not always match the entity: both fennecs share "fennec", and all four sand storms
        // share "sand_tornado".
        Object[] spec = {ModEntities.OSTRICH, "ostrich", ModEntities.FENNEC, "fennec", ModEntities.RED_FENNEC, "fennec",
                ModEntities.SCORPION, "scorpion", ModEntities.SANDSTONE_GIANT, "sandstone_giant", ModEntities.GIANT_HEAD, "giant_head",
                ModEntities.RHINOCEROS, "rihno", ModEntities.SAXAUL_JAY, "saxuljay", ModEntities.WESTERN_GOPHER, "western_gopher",
                ModEntities.BIK, "bik", ModEntities.GOBELA, "gobela", ModEntities.SECURITY_GUARD, "security_guard",
                ModEntities.KACTUSECHECK, "kactusechek", ModEntities.SAND_STORM, "sand_tornado", ModEntities.SAND_STORM_RED, "sand_tornado",
                ModEntities.SOIL_SAND_STORM, "sand_tornado", ModEntities.EVIL_SAND_STORM, "sand_tornado"};
        // The loop steps by two, so spec[i] is always a type and spec[i + 1] its prefix.
        for (int i = 0; i < spec.length; i += 2) {
            Entity e = add(l, (RegistryObject<? extends EntityType<?>>) spec[i]);
            // The entity type's string is the failure message, so a failure names the mob that
            // broke. For the ostrich, a limb swing of 0.5 while moving must yield
            // "animation.ostrich.walk".
            assertEquals("animation." + spec[i + 1] + ".walk", anim(e, "controller", 0.5f, true), e.getType().toString());
            assertEquals("animation." + spec[i + 1] + ".idle", anim(e, "controller", 0, false), e.getType().toString());
        }
        // the tumbleweed is not living: its state is never moving, it rolls on its own motion
        Entity tumbleweed = add(l, ModEntities.TUMBLEWEED_ENTITY);
        // The moving flag stays false here, yet a motion of (0.3, 0, 0.1) must still produce the
        // roll, so the roll depends on velocity and not on the flag.
        tumbleweed.setDeltaMovement(0.3, 0, 0.1);
        assertEquals("animation.tumbleweed.roll", anim(tumbleweed, "controller", 0, false));
        tumbleweed.setDeltaMovement(Vec3.ZERO);
        // With zero motion the handler returns no animation, and anim turns that into null.
        assertNull(anim(tumbleweed, "controller", 0, false), "a still tumbleweed stops");
    }

    @Test
    void snakesHeadTongueAndSegmentsFollowMovingSittingAndLength() {
        ServerLevel l = Sandbox.level();
        for (RegistryObject<? extends EntityType<?>> type : new RegistryObject[] {ModEntities.DESERT_SNAKE, ModEntities.RED_SNAKE}) {
            var s = (net.minecraft.world.entity.TamableAnimal) add(l, type);
            // A limb swing of 0.1 while moving gives the combined move animation, and 0.01 while
            // still gives idle.
            assertEquals("animation.H_snake.move_and_idle", anim(s, "head_controller", 0.1f, true));
            assertEquals("animation.H_snake.idle", anim(s, "head_controller", 0.01f, false));
            // The tongue controller plays even with all inputs at zero or false.
            assertEquals("animation.H_snake.snake_tongue", anim(s, "tongue_controller", 0, false));
            s.setInSittingPose(true);
            // These are the same inputs that gave the move animation above, so sitting overrides
            // movement.
            assertEquals("animation.H_snake.idle", anim(s, "head_controller", 0.1f, true), "sitting it idles");
        }
        // the desert snake's segments: one controller per segment up to its length, none while sitting
        DesertSnakeEntity d = (DesertSnakeEntity) add(l, ModEntities.DESERT_SNAKE);
        // With 7 segments, controller 7 exists and plays one of four numbered variants. The regex
        // accepts any of 0 to 3 because the test does not fix which one is chosen.
        d.setSegments(7);
        assertTrue(anim(d, "segment_controller_7", 0, false).matches("animation\\.P_snake\\.move_and_idle_[0-3]"));
        // Controller 8 is past the length of 7 and yields null.
        assertNull(anim(d, "segment_controller_8", 0, false));
        d.setInSittingPose(true);
        // While sitting, even the first segment plays nothing.
        assertNull(anim(d, "segment_controller_1", 0, false));
    }

    @Test
    void attacksTriggerTheirAnimations() {
        // the wild ostrich spits at the player who hurt it; a tamed one does not
        for (boolean tame : new boolean[] {false, true}) {
            // A fresh level on each pass keeps the wild pass's spit from ending the tamed pass's
            // wait loop early.
            ServerLevel l = Sandbox.level();
            ServerPlayer p = Sandbox.player(l, false);
            OstrichEntity o = (OstrichEntity) add(l, ModEntities.OSTRICH);
            // The player stands at (0.5, 64, 0.5), so the ostrich is about 5.5 blocks away.
            o.moveTo(6, 64, 0, 0, 0);
            if (tame) o.tameWithName(p);
            o.hurt(l.damageSources().mobAttack(p), 1);
            // The level ticks one at a time for at most 60 ticks and stops once any spit exists.
            // For the tamed ostrich no spit appears, so all 60 ticks run.
            for (int i = 0; i < 60 && l.getEntitiesOfClass(LlamaSpit.class, null).isEmpty(); i++) Sandbox.tick(l, 1);
            // Given walking inputs, the wild ostrich must still report spit, while the tamed one
            // walks.
            assertEquals(tame ? "animation.ostrich.walk" : "animation.ostrich.spit", anim(o, "controller", 0.5f, true));
        }
        // a snake's bite and the scorpion's shot
        ServerLevel l = Sandbox.level();
        ServerPlayer p = Sandbox.player(l, false);
        // All three are created at the same spot, and then only the scorpion is moved 6 blocks
        // out.
        Entity snake = add(l, ModEntities.DESERT_SNAKE), red = add(l, ModEntities.RED_SNAKE), scorpion = add(l, ModEntities.SCORPION);
        scorpion.moveTo(6, 64, 0, 0, 0);
        ((net.minecraft.world.entity.LivingEntity) snake).hurt(l.damageSources().mobAttack(p), 1);
        ((net.minecraft.world.entity.LivingEntity) red).hurt(l.damageSources().mobAttack(p), 1);
        ((net.minecraft.world.entity.LivingEntity) scorpion).hurt(l.damageSources().mobAttack(p), 1);
        // A fixed 45 ticks must leave all three in the middle of their attack animations when
        // checked.
        Sandbox.tick(l, 45);
        assertEquals("animation.H_snake.attack", anim(snake, "head_controller", 0, false));
        assertEquals("animation.H_snake.attack", anim(red, "head_controller", 0, false));
        assertEquals("animation.scorpion.attack", anim(scorpion, "controller", 0, false));
    }
}
