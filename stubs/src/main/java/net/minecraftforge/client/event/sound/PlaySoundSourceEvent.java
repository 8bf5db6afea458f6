// Stand-in for Forge's PlaySoundSourceEvent (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraftforge.eventbus.api.Event;

// the mod cancels it to mute a sound
public class PlaySoundSourceEvent extends Event {
    private final SoundInstance sound;

    public PlaySoundSourceEvent(SoundInstance sound) { this.sound = sound; }
    public SoundInstance getSound() { return sound; }
}
