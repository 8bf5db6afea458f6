// Stand-in for Minecraft's FlyingPathNavigation (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
	public FlyingPathNavigation(Mob mob, Level level) { super(mob, level); }

	public void tick() {
		super.tick();
		if (target != null) mob.setDeltaMovement(mob.getDeltaMovement().x, Math.max(-0.3, Math.min(0.3, (target.y - mob.getY()) * 0.1)), mob.getDeltaMovement().z);
	}
}
