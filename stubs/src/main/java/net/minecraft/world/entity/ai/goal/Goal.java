// Stand-in for Minecraft's Goal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;

public abstract class Goal {
	private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean canUse();
	public boolean canContinueToUse() { return canUse(); }
	public boolean isInterruptable() { return true; }
	public void start() {}
	public void stop() {}
	public void tick() {}
	public void setFlags(EnumSet<Flag> f) { flags = EnumSet.copyOf(f); }
	public EnumSet<Flag> getFlags() { return flags; }

	/**
	 * The real Goal has no such helper: this sets head yaw alone, while real goals aim through the
	 * look control.
	 */
	static void lookAt(Mob mob, double x, double z) { mob.setYHeadRot((float) Math.toDegrees(Math.atan2(z - mob.getZ(), x - mob.getX())) - 90f); }

	public static <T extends Entity> T nearest(Mob mob, Class<T> c, double range, Predicate<? super T> p) {
		T best = null;
		for (T e : mob.level().getEntitiesOfClass(c, mob.getBoundingBox().inflate(range)))
			if (e != mob && mob.distanceToSqr(e) <= range * range && p.test(e) && (best == null || mob.distanceToSqr(e) < mob.distanceToSqr(best))) best = e;
		return best;
	}

	public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
