/*
 * Client-side Forge handlers that draw a sandstorm around the local player whenever SandstormLogic
 * reports a type other than NONE. One intensity value moves by 0.02 per client tick between 0 and
 * 1, taking 50 ticks for a full swing. It scales the wind push and the fog colour blend, and gates
 * the particles and the fog distance through thresholds. Thunder and rain sounds are muted during
 * a storm. The wind constants set both the push direction and the dust particle velocity.
 */
package com.garvania.pumpeddesert2.client;

import com.garvania.pumpeddesert2.weather.SandstormLogic;

import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "pumpeddesert2", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SandstormClientEvents {

    /**
     * Ranges from 0 to 1; it is updated only in onClientTick and read by the fog and wind code.
     */
    private static float sandstormIntensity = 0.0f;
    private static int windSoundCooldown = 0;
    
    // Wind direction, also the base velocity of the dust particles
    private static final double WIND_X = 15.0;
    /**
     * Wind blows toward +X and +Z, three times as strongly along X.
     */
    private static final double WIND_Z = 5.0;

    @SubscribeEvent
    public static void onSoundPlay(PlaySoundEvent event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        SandstormLogic.SandstormType type = SandstormLogic.getSandstormType(mc.player);
        if (type != SandstormLogic.SandstormType.NONE) {
            if (event.getSound() != null && event.getSound().getLocation() != null) {
                // Matches any sound id path containing either substring anywhere, not only exact
                // weather sounds.
                String path = event.getSound().getLocation().getPath();
                // Mute thunder and rain sounds during sandstorm
                if (path.contains("thunder") || path.contains("rain")) {
                    // A null sound in this Forge event means nothing is played.
                    event.setSound(null);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Runs once per tick, at the END phase.
        if (event.phase != TickEvent.Phase.END) return;
        
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        ClientLevel level = mc.level;
        
        if (player == null || level == null) return;

        SandstormLogic.SandstormType type = SandstormLogic.getSandstormType(player);
        boolean active = type != SandstormLogic.SandstormType.NONE;
        
        if (active) {
            // From calm, intensity passes the 0.1 gate below after about five ticks and reaches 1
            // after 50.
            sandstormIntensity = Math.min(1.0f, sandstormIntensity + 0.02f);
        } else {
            sandstormIntensity = Math.max(0.0f, sandstormIntensity - 0.02f);
        }

        if (active && sandstormIntensity > 0.1f) {
            spawnSandstormParticles(level, mc, type == SandstormLogic.SandstormType.RED);
            applyWindPhysics(level, player);
        }
    }

    private static void applyWindPhysics(Level level, LocalPlayer player) {
        // Push the player
        double windStrength = 0.015 * sandstormIntensity;
        // Sneaking, creative and spectator players are not pushed.
        if (!player.isSpectator() && !player.isCreative() && !player.isShiftKeyDown()) {
            player.setDeltaMovement(player.getDeltaMovement().add(WIND_X * windStrength, 0, WIND_Z * windStrength));
        }

        // Push nearby entities
        AABB box = player.getBoundingBox().inflate(20.0);
        List<Entity> entities = level.getEntities(player, box);
        for (Entity e : entities) {
            // Acts on the client's copies of entities; each living entity gets 80% of the player's
            // push, 0.18 on X and 0.06 on Z at full intensity. Entities in water are skipped.
            if (e instanceof LivingEntity living && !living.isInWater()) {
                living.setDeltaMovement(living.getDeltaMovement().add(WIND_X * windStrength * 0.8, 0, WIND_Z * windStrength * 0.8));
            }
        }
    }

    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        // Only changes fog when the camera is on the local player.
        if (!(event.getCamera().getEntity() instanceof LocalPlayer player)) return;
        
        SandstormLogic.SandstormType type = SandstormLogic.getSandstormType(player);
        if (type == SandstormLogic.SandstormType.NONE) return;

        if (sandstormIntensity > 0.01f) {
            event.setNearPlaneDistance(0.0f);
            event.setFarPlaneDistance(15f);
            // Forge applies the changed fog distances only when the event is cancelled.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onFogColor(ViewportEvent.ComputeFogColor event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;
        
        SandstormLogic.SandstormType type = SandstormLogic.getSandstormType(mc.player);
        if (type == SandstormLogic.SandstormType.NONE) return;

        // RED gets a rust colour; any other non-NONE type gets the sand colour.
        float r = type == SandstormLogic.SandstormType.RED ? 0.9f : 0.92f;
        float g = type == SandstormLogic.SandstormType.RED ? 0.3f : 0.78f;
        float b = type == SandstormLogic.SandstormType.RED ? 0.1f : 0.52f;
        
        // Blends linearly toward the storm colour. At intensity 0.5 with a vanilla red of 0.7, a
        // RED storm gives 0.9*0.5 + 0.7*0.5 = 0.8.
        event.setRed(r * sandstormIntensity + event.getRed() * (1.0f - sandstormIntensity));
        event.setGreen(g * sandstormIntensity + event.getGreen() * (1.0f - sandstormIntensity));
        event.setBlue(b * sandstormIntensity + event.getBlue() * (1.0f - sandstormIntensity));
    }

    private static void spawnSandstormParticles(Level level, Minecraft mc, boolean isRed) {
        Camera camera = mc.gameRenderer.getMainCamera();
        Vector3f color = isRed ? new Vector3f(0.85f, 0.3f, 0.1f) : new Vector3f(0.92f, 0.82f, 0.55f);
        // Dust particles drawn at scale 4.0.
        DustParticleOptions dust = new DustParticleOptions(color, 4.0f);

        // Dust streaks around the camera, mostly upwind
        for (int i = 0; i < 50; i++) {
            // Offsets of [-25, 5) on X and [-20, 10) on Z shift the spawn box toward -X and -Z,
            // upwind of the camera; Y spans [-6, 6).
            double x = camera.getPosition().x + (level.random.nextDouble() * 30 - 25);
            double z = camera.getPosition().z + (level.random.nextDouble() * 30 - 20);
            double y = camera.getPosition().y + (level.random.nextDouble() * 12 - 6);

            // Each particle gets wind plus jitter: vx in [15, 20), vz in [5, 9) and vy in [-1.25,
            // 1.25).
            double vx = WIND_X + (level.random.nextDouble() * 5);
            double vy = (level.random.nextDouble() - 0.5) * 2.5;
            double vz = WIND_Z + (level.random.nextDouble() * 4);
            
            level.addParticle(dust, x, y, z, vx, vy, vz);
        }
    }
}
