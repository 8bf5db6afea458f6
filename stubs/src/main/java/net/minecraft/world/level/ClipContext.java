// Stand-in for Minecraft's ClipContext (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from, to;
    private final Fluid fluid;

    /**
     * The block mode and entity are ignored here, but Minecraft's keeps them for shape and
     * collision checks.
     */
    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) { this.from = from; this.to = to; this.fluid = fluid; }

    public Vec3 getFrom() { return from; }
    public Vec3 getTo() { return to; }
    public Fluid getFluid() { return fluid; }

    public enum Block {
        OUTLINE
    }

    public enum Fluid {
        ANY;

        public boolean canPick(FluidState state) { return !state.isEmpty(); }
    }
}
