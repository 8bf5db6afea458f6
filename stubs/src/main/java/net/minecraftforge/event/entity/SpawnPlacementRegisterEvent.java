// Stand-in for Forge's SpawnPlacementRegisterEvent (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

// Hands each rule on to SpawnPlacements (a later rule replaces an earlier one: REPLACE, the mod's only operation).
public class SpawnPlacementRegisterEvent extends Event {
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap,
                                            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // Operation is ignored; Forge merges OR and AND predicates.
        SpawnPlacements.register(type, placement, heightmap, predicate);
    }

    public enum Operation { OR, AND, REPLACE }
}
