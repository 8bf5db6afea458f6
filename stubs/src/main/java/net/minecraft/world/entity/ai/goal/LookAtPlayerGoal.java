// Stand-in for Minecraft's LookAtPlayerGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
	protected final Mob mob;
	private final Class<? extends LivingEntity> lookAtType;
	private final float lookDistance;
	protected Entity lookAt;
	private int lookTime;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance) { this.mob = mob; lookAtType = type; lookDistance = distance; setFlags(EnumSet.of(Flag.LOOK)); }

	/**
	 * Searches a full cube of lookDistance, whereas the real goal limits the height of its search
	 * to 3 blocks.
	 */
	public boolean canUse() { return mob.getRandom().nextFloat() < 0.02f && (lookAt = mob.getTarget() != null ? mob.getTarget() : nearest(mob, lookAtType, lookDistance, e -> true)) != null; }
	public boolean canContinueToUse() { return lookAt.isAlive() && mob.distanceToSqr(lookAt) <= lookDistance * lookDistance && lookTime > 0; }
	public void start() { lookTime = 40 + mob.getRandom().nextInt(40); }
	public void tick() { lookTime--; lookAt(mob, lookAt.getX(), lookAt.getZ()); }
}
