// Stand-in for Minecraft's SitWhenOrderedToGoal (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
	private final TamableAnimal mob;

	public SitWhenOrderedToGoal(TamableAnimal mob) { this.mob = mob; setFlags(EnumSet.of(Flag.JUMP, Flag.MOVE)); }
	public boolean canUse() { return mob.isTame() && !mob.isInWater() && mob.isOrderedToSit(); }
	public boolean canContinueToUse() { return mob.isOrderedToSit(); }
	public void start() { mob.getNavigation().stop(); mob.setInSittingPose(true); }
	public void stop() { mob.setInSittingPose(false); }
}
