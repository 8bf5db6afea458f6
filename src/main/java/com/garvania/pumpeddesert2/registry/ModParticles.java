/*
 * Registers one particle type, "sandstorm", through a deferred Forge register; register(IEventBus)
 * must run on the mod bus before SANDSTORM can be resolved.
 */
package com.garvania.pumpeddesert2.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "pumpeddesert2");

    /**
     * true sets the type's override-limiter flag; the type carries no data beyond its id.
     */
    public static final RegistryObject<SimpleParticleType> SANDSTORM =
            PARTICLES.register("sandstorm", () -> new SimpleParticleType(true));

    public static void register(IEventBus bus) {
        PARTICLES.register(bus);
    }
}
