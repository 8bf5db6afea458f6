/*
 * Checks the mod's client side: which sandstorm applies where, an intensity that climbs and falls
 * with client ticks, and the effects of that intensity on dust, pushing, fog distance and fog
 * colour, sound muting and two renderers. client() installs a level, player and camera on the
 * shared Minecraft instance, and every event is posted on the Forge bus. Intensity carries over
 * from tick to tick, so tests call calm() before ramping it up. From the fog numbers, each END
 * tick moves intensity by 0.02, up while thunder holds and down once it stops, within 0 to 1.
 */
package com.garvania.pumpeddesert2;

import static com.garvania.pumpeddesert2.weather.SandstormLogic.SandstormType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.garvania.pumpeddesert2.block.*;
import com.garvania.pumpeddesert2.entity.custom.*;
import com.garvania.pumpeddesert2.entity.projectile.SandChargeEntity;
import com.garvania.pumpeddesert2.registry.*;
import com.garvania.pumpeddesert2.weather.SandstormLogic;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.Test;

class ClientJobsTest {
    /**
     * One shared client, so each test overwrites its level and player through client().
     */
    private static final Minecraft MC = Minecraft.getInstance();

    // The game's client: a player in a level of one biome, the camera at its eyes
    private static LocalPlayer client(String biome, boolean thunder) {
        Sandbox.mod();
        ClientLevel l = new ClientLevel();
        l.setBiome(key(biome));
        l.setRainLevel(1);
        l.setThunderLevel(thunder ? 1 : 0);
        LocalPlayer p = new LocalPlayer(l, "Dev");
        p.moveTo(0.5, 64, 0.5);
        MC.level = l;
        MC.player = p;
        // The camera follows the player; fog handling looks at the camera's entity.
        MC.gameRenderer.getMainCamera().setup(l, p, false, false, 1f);
        return p;
    }

    private static ResourceKey<net.minecraft.world.level.biome.Biome> key(String biome) {
        return ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(biome));
    }

    private static boolean post(Event e) { return MinecraftForge.EVENT_BUS.post(e); }

    private static void tick(int n) {
        // Only END-phase ticks change intensity. A START tick leaves it at 0, as the first check
        // below shows.
        for (int i = 0; i < n; i++) post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    // thunder off long enough for the intensity to fall to 0, then on again
    private static void calm() {
        MC.level.setThunderLevel(0);
        // Sixty ticks of falling by 0.02 take any level up to 1 down to 0.
        tick(60);
        MC.level.setThunderLevel(1);
    }

    private static float[] fog(float r, float g, float b) {
        ViewportEvent.ComputeFogColor e = new ViewportEvent.ComputeFogColor(MC.gameRenderer.getMainCamera(), r, g, b);
        post(e);
        return new float[] {e.getRed(), e.getGreen(), e.getBlue()};
    }

    private static <T extends Entity> T add(EntityType<T> type, double x, double z) {
        T e = type.create(MC.level);
        e.moveTo(x, 64, z);
        MC.level.addFreshEntity(e);
        return e;
    }

    @Test
    void sandstormTypeNeedsThunderAndADesertOrBadlandsBiomeAtTheEntity() {
        LocalPlayer p = client("desert", false);
        assertEquals(NONE, SandstormLogic.getSandstormType(p));
        MC.level.setThunderLevel(1);
        assertEquals(DESERT, SandstormLogic.getSandstormType(p));
        assertTrue(SandstormLogic.isSandstormActive(p));
        for (String b : List.of("badlands", "wooded_badlands", "eroded_badlands")) {
            MC.level.setBiome(key(b));
            assertEquals(RED, SandstormLogic.getSandstormType(p), b);
        }
        MC.level.setBiome(key("savanna"));
        assertEquals(NONE, SandstormLogic.getSandstormType(p));
        // Only the player's own spot becomes desert, so moving 40 blocks away gives NONE.
        MC.level.setBiome(p.blockPosition(), key("desert"));
        assertEquals(DESERT, SandstormLogic.getSandstormType(p));
        p.moveTo(40.5, 64, 0.5);
        assertEquals(NONE, SandstormLogic.getSandstormType(p));
        assertEquals(NONE, SandstormLogic.getSandstormType(null));
    }

    @Test
    void clientTickRaisesIntensityAndAbove01BlowsDustAndPushesThePlayerAndDryMobs() {
        LocalPlayer p = client("desert", true);
        calm();
        FennecEntity near = add(ModEntities.FENNEC.get(), 5, 0), far = add(ModEntities.FENNEC.get(), 30, 0), wet = add(ModEntities.FENNEC.get(), 0, 6);
        SandChargeEntity charge = add(ModEntities.SAND_CHARGE.get(), 3, 0);
        MC.level.setBlock(wet.blockPosition(), Blocks.WATER.defaultBlockState(), 3);
        assertTrue(wet.isInWater());
        List<ParticleOptions> dust = MC.level.particles;
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertEquals(0, fog(0, 0, 0)[0]);
        tick(5); // 0.1: not yet
        // After five ticks intensity is 0.1, and red blends from 0 toward sand's 0.92: 0.92 × 0.1
        // = 0.092.
        assertEquals(0.092f, fog(0, 0, 0)[0], 1e-4);
        assertTrue(dust.isEmpty());
        assertEquals(Vec3.ZERO, p.getDeltaMovement());
        tick(1);
        // The sixth tick brings intensity to 0.12, past 0.1, and 50 dust particles of scale 4
        // appear.
        assertEquals(50, dust.size());
        assertTrue(dust.stream().allMatch(d -> d.getType() == ParticleTypes.DUST && ((DustParticleOptions) d).getScale() == 4f));
        Vec3 v = p.getDeltaMovement();
        // Player push on x is 15 × 0.015 × 0.12 = 0.027, and z gets a third of that. The fennec 5
        // blocks away gets 0.8 of it; the one at 30 blocks, the one in water and the charge get
        // nothing.
        assertEquals(15 * 0.015 * 0.12, v.x, 1e-4);
        assertEquals(v.x / 3, v.z, 1e-9);
        assertEquals(0.8 * v.x, near.getDeltaMovement().x, 1e-9);
        for (Entity e : List.of(far, wet, charge)) assertEquals(Vec3.ZERO, e.getDeltaMovement());
        // creative, spectator and sneaking players stand; the mobs still go
        p.setDeltaMovement(Vec3.ZERO);
        p.gameMode = GameType.CREATIVE;
        tick(1);
        p.gameMode = GameType.SPECTATOR;
        tick(1);
        p.gameMode = GameType.SURVIVAL;
        p.setShiftKeyDown(true);
        tick(1);
        assertEquals(Vec3.ZERO, p.getDeltaMovement());
        // The near fennec keeps gaining speed over these three ticks while the player stays still.
        assertTrue(near.getDeltaMovement().x > 0.8 * v.x);
        // up to 1, and back down when the thunder ends, with no more dust
        tick(60);
        // Capped at 1, so red is pure sand.
        assertEquals(0.92f, fog(0, 0, 0)[0], 1e-6);
        MC.level.setThunderLevel(0);
        int n = dust.size();
        tick(10);
        // With the thunder gone, no new dust appears while intensity falls.
        assertEquals(n, dust.size());
        MC.level.setThunderLevel(1);
        // Ten falling ticks: 1 − 10 × 0.02 = 0.8.
        assertEquals(0.92f * 0.8f, fog(0, 0, 0)[0], 1e-4);
    }

    @Test
    void fogClosesTo15AndIsCancelledAndItsColourBlendsBySandstormKind() {
        client("desert", true);
        calm();
        Camera cam = MC.gameRenderer.getMainCamera();
        ViewportEvent.RenderFog e = new ViewportEvent.RenderFog(cam, 32, 192);
        assertFalse(post(e)); // intensity 0
        assertEquals(192, e.getFarPlaneDistance());
        tick(1);
        // After one tick intensity is 0.02 and the event is cancelled with fog pulled in to 0..15.
        assertTrue(post(e));
        assertEquals(0, e.getNearPlaneDistance());
        assertEquals(15, e.getFarPlaneDistance());
        MC.level.setThunderLevel(0);
        e = new ViewportEvent.RenderFog(cam, 32, 192);
        // Intensity is still above 0, but without thunder the fog is left as it was.
        assertFalse(post(e));
        assertArrayEquals(new float[] {0.5f, 0.5f, 0.5f}, fog(0.5f, 0.5f, 0.5f));
        // the camera on another entity keeps its fog
        MC.level.setThunderLevel(1);
        cam.setup(MC.level, add(ModEntities.FENNEC.get(), 0.5, 0.5), false, false, 1f);
        // A fresh event, not yet changed, stays at 192 with the camera on the fennec.
        assertFalse(post(e));
        assertEquals(192, e.getFarPlaneDistance());
        // colour: sand, red in badlands, halfway at half intensity
        tick(60);
        // At intensity 1 the result is the sandstorm colour whatever the input.
        assertArrayEquals(new float[] {0.92f, 0.78f, 0.52f}, fog(0.5f, 0.5f, 0.5f), 1e-6f);
        MC.level.setBiome(key("badlands"));
        assertArrayEquals(new float[] {0.9f, 0.3f, 0.1f}, fog(0.5f, 0.5f, 0.5f), 1e-6f);
        MC.level.setThunderLevel(0);
        tick(25);
        MC.level.setThunderLevel(1);
        // Twenty-five falling ticks from 1 give 0.5, blending (0,0,1) halfway to (0.9,0.3,0.1):
        // (0.45, 0.15, 0.55).
        assertArrayEquals(new float[] {0.45f, 0.15f, 0.55f}, fog(0, 0, 1), 1e-4f);
    }

    // the game asks before it plays a sound; none is played when the event is left without one
    private static boolean muted(SoundInstance sound) {
        PlaySoundEvent e = new PlaySoundEvent(sound);
        post(e);
        return e.getSound() == null;
    }

    @Test
    void thunderAndRainAreMutedDuringASandstormOnly() {
        client("eroded_badlands", true);
        for (String s : List.of("entity.lightning_bolt.thunder", "weather.rain", "weather.rain.above", "entity.fennec.ambient"))
            assertEquals(!s.contains("fennec"), muted(() -> ResourceLocation.withDefaultNamespace(s)), s);
        // A sound with no location is left alone.
        assertFalse(muted(() -> null));
        MC.level.setThunderLevel(0);
        assertFalse(muted(() -> ResourceLocation.withDefaultNamespace("weather.rain")));
        // With no player, nothing is muted.
        MC.player = null;
        assertFalse(muted(() -> ResourceLocation.withDefaultNamespace("weather.rain")));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<ItemStack> renderVault(BlockEntityRenderer r, BlockEntity be) {
        // The item renderer keeps a list of what it drew. It is cleared first and copied after, so
        // a later render cannot change the result.
        List<ItemStack> drawn = MC.getItemRenderer().rendered;
        drawn.clear();
        r.render(be, 0, new PoseStack(), t -> null, 0, 0);
        return List.copyOf(drawn);
    }

    @Test
    void mummyVaultRendererDrawsItsDisplayItemUntilEjecting() {
        client("desert", false);
        Map<?, BlockEntityRenderer<?>> renderers = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context());
        BlockPos m = new BlockPos(2, 64, 0);
        MC.level.setBlock(m, ModBlocks.MUMMY_CHAMBER_VAULT.get().defaultBlockState(), 3);
        BlockEntityRenderer<?> mr = renderers.get(ModBlockEntities.MUMMY_CHAMBER_VAULT.get());
        BlockEntity mv = MC.level.getBlockEntity(m);
        assertEquals(List.of(), renderVault(mr, mv)); // no display item yet
        // Twenty level ticks give the vault an experience bottle to show.
        for (int i = 0; i < 20; i++) MC.level.tick(() -> true);
        assertEquals(Items.EXPERIENCE_BOTTLE, renderVault(mr, mv).get(0).getItem());
        // ejecting: drawn until its tick wipes the item
        MC.level.setBlock(m, mv.getBlockState().setValue(MummyChamberVaultBlock.VAULT_STATE, 1), 3);
        MC.level.tick(() -> true);
        assertEquals(List.of(), renderVault(mr, mv));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    void sandChargeRendererDrawsItsTexture() {
        client("desert", false);
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        // sand charge: red or normal texture, drawn with it
        EntityRenderer sr = renderers.get(ModEntities.SAND_CHARGE.get());
        // One normal charge from its type and one made with true, which isRed reports as red.
        for (SandChargeEntity c : List.of(ModEntities.SAND_CHARGE.get().create(MC.level), new SandChargeEntity(MC.level, MC.player, true))) {
            String tex = "textures/entity/" + (c.isRed() ? "red_" : "") + "sand_charge_3d.png";
            assertEquals(tex, sr.getTextureLocation(c).getPath());
            RenderType[] used = new RenderType[1];
            // The buffer source only records the render type it is asked for and returns null.
            sr.render(c, 0, 0, new PoseStack(), t -> { used[0] = t; return null; }, 0);
            assertEquals(tex, used[0].texture().getPath());
        }
    }
}
