// Stand-in for Minecraft's ChestBoat (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ChestBoat extends Boat {
	public ChestBoat(EntityType<? extends Boat> type, Level level) { super(type, level); }

	/**
	 * Oak for every type; Minecraft's varies.
	 */
	public Item getDropItem() { return Items.OAK_CHEST_BOAT; }
}
