// Stand-in for Minecraft's FloatGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) { this.mob = mob; setFlags(EnumSet.of(Flag.JUMP)); }
	public boolean canUse() { return mob.isInWater(); }
	public void tick() { mob.addDeltaMovement(new Vec3(0, 0.04, 0)); }
}
