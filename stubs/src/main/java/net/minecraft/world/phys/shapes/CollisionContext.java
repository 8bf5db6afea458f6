// Stand-in for Minecraft's CollisionContext (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public interface CollisionContext {
    static CollisionContext empty() { return () -> null; }
    static CollisionContext of(Entity entity) { return () -> entity; }

    // Stand-in: the entity this context is for, or null.
    Entity getEntity();
}
