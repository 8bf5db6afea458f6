// Stand-in for Minecraft's TemptGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TemptGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final Predicate<ItemStack> items;
	protected Player player;

	/**
	 * canScare is ignored, and stop starts no cooldown; in Minecraft, tempting pauses 100 ticks
	 * after stop.
	 */
	public TemptGoal(PathfinderMob mob, double speed, Predicate<ItemStack> items, boolean canScare) {
		this.mob = mob; speedModifier = speed; this.items = items;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	public boolean canUse() { return (player = nearest(mob, Player.class, 10, p -> !p.isSpectator() && (items.test(p.getMainHandItem()) || items.test(p.getOffhandItem())))) != null; }
	public void stop() { player = null; mob.getNavigation().stop(); }
	public void tick() {
		lookAt(mob, player.getX(), player.getZ());
		if (mob.distanceToSqr(player) < 6.25) mob.getNavigation().stop();
		else mob.getNavigation().moveTo(player, speedModifier);
	}
}
