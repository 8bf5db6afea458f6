// Stand-in for Minecraft's SoundType (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block;

// Volume and pitch only: the stand-in plays no sound
public class SoundType {
    public static final SoundType STONE = new SoundType(1.0F, 1.0F), WOOD = new SoundType(1.0F, 1.0F), GRAVEL = new SoundType(1.0F, 1.0F),
            GRASS = new SoundType(1.0F, 1.0F), METAL = new SoundType(1.0F, 1.5F), SAND = new SoundType(1.0F, 1.0F),
            WOOL = new SoundType(1.0F, 1.0F), SPONGE = new SoundType(1.0F, 1.0F), SOUL_SAND = new SoundType(1.0F, 1.0F),
            SOUL_SOIL = new SoundType(1.0F, 1.0F), BONE_BLOCK = new SoundType(1.0F, 1.0F);

    public final float volume;
    public final float pitch;

    public SoundType(float volume, float pitch) {
        this.volume = volume;
        this.pitch = pitch;
    }
}
