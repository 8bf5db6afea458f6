// Stand-in for Minecraft's RandomLookAroundGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private double angle;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) { this.mob = mob; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
	public boolean canUse() { return mob.getRandom().nextFloat() < 0.02f; }
	public boolean canContinueToUse() { return lookTime >= 0; }
	public void start() { angle = Math.PI * 2 * mob.getRandom().nextDouble(); lookTime = 20 + mob.getRandom().nextInt(20); }
	public void tick() { lookTime--; lookAt(mob, mob.getX() + Math.cos(angle), mob.getZ() + Math.sin(angle)); }
}
