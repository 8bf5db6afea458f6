// Stand-in for Minecraft's ParticleType (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    protected ParticleType(boolean overrideLimiter) {}
}
