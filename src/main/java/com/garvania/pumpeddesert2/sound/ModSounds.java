/*
 * Declares the mod's sound events in the "pumpeddesert2" namespace through a single deferred
 * register. Each public field is a lazy handle whose SoundEvent is only built when Forge fires
 * sound registration. The two mob helpers add a prefix, so "idle0" becomes the id "ostrich.idle0".
 * None of these handles resolve until register(eventBus) attaches the register to the mod event
 * bus.
 */
package com.garvania.pumpeddesert2.sound;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.JukeboxSong;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    /**
     * This must stay declared above the RegistryObject fields, because static initialisers run in
     * textual order; moving it lower would leave it null when registerSoundEvent first uses it.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "pumpeddesert2");

    public static final RegistryObject<SoundEvent> SANDSTORM = registerSoundEvent("sandstorm");
    public static final RegistryObject<SoundEvent> THE_END_ADVENTURE =
            registerSoundEvent("the_end_adventure");

    public static final RegistryObject<SoundEvent> OSTRICH_IDLE_0 =
            registerOstrichSound("idle0");
    public static final RegistryObject<SoundEvent> OSTRICH_IDLE_1 =
            registerOstrichSound("idle1");
    public static final RegistryObject<SoundEvent> OSTRICH_IDLE_2 =
            registerOstrichSound("idle2");
    public static final RegistryObject<SoundEvent> OSTRICH_HURT_0 =
            registerOstrichSound("hurt0");
    public static final RegistryObject<SoundEvent> OSTRICH_HURT_1 =
            registerOstrichSound("hurt1");
    public static final RegistryObject<SoundEvent> OSTRICH_DEATH_0 =
            registerOstrichSound("death0");
    public static final RegistryObject<SoundEvent> OSTRICH_DEATH_1 =
            registerOstrichSound("death1");
    public static final RegistryObject<SoundEvent> RHINO_IDLE =
            registerRhinoSound("idle");
    public static final RegistryObject<SoundEvent> RHINO_HURT =
            registerRhinoSound("hurt");
    public static final RegistryObject<SoundEvent> RHINO_DEATH =
            registerRhinoSound("death");

    /**
     * This creates no registry entry; it only names a jukebox song whose path,
     * "the_end_adventure", matches the THE_END_ADVENTURE sound event's path.
     */
    public static final ResourceKey<JukeboxSong> THE_END_ADVENTURE_KEY =
            ResourceKey.create(Registries.JUKEBOX_SONG,
                    ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "the_end_adventure"));

    /**
     * The supplier captures fullName, so the registry name and the event's location are the same
     * string, e.g. "idle" gives pumpeddesert2:rhino.idle. A variable-range event's hearing
     * distance scales with playback volume.
     */
    private static RegistryObject<SoundEvent> registerRhinoSound(String mobSoundName) {
        String fullName = "rhino." + mobSoundName;
        return SOUND_EVENTS.register(fullName,
                () -> SoundEvent.createVariableRangeEvent(
                        ResourceLocation.fromNamespaceAndPath("pumpeddesert2", fullName)));
    }

    /**
     * Registers the name unchanged, with no mob prefix, so "sandstorm" becomes
     * pumpeddesert2:sandstorm.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUND_EVENTS.register(name,
                () -> SoundEvent.createVariableRangeEvent(
                        ResourceLocation.fromNamespaceAndPath("pumpeddesert2", name)));
    }

    /**
     * Works like registerRhinoSound but with the "ostrich." prefix, e.g. "hurt1" becomes
     * pumpeddesert2:ostrich.hurt1.
     */
    private static RegistryObject<SoundEvent> registerOstrichSound(String mobSoundName) {
        String fullName = "ostrich." + mobSoundName;
        return SOUND_EVENTS.register(fullName,
                () -> SoundEvent.createVariableRangeEvent(
                        ResourceLocation.fromNamespaceAndPath("pumpeddesert2", fullName)));
    }

    /**
     * Call this once with the mod event bus during mod setup, so the deferred entries are added
     * when registration runs.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
