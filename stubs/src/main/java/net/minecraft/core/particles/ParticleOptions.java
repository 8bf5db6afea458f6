// Stand-in for Minecraft's ParticleOptions (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
