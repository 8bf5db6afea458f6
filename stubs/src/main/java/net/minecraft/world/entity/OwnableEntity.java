// Stand-in for Minecraft's OwnableEntity (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public interface OwnableEntity {
	UUID getOwnerUUID();
	Level level();
	default LivingEntity getOwner() { return getOwnerUUID() == null ? null : level().getPlayerByUUID(getOwnerUUID()); }
}
