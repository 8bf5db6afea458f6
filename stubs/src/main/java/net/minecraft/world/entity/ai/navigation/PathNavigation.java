// Stand-in for Minecraft's PathNavigation (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// No pathfinding: records the target, turns the mob straight to it and sets its speed until there.
public class PathNavigation {
	protected final Mob mob;
	protected Vec3 target;
	protected double speedModifier;

	public PathNavigation(Mob mob, Level level) { this.mob = mob; }

	public boolean moveTo(double x, double y, double z, double speed) { target = new Vec3(x, y, z); speedModifier = speed; return true; }
	public boolean moveTo(Entity e, double speed) { return moveTo(e.getX(), e.getY(), e.getZ(), speed); }
	public void stop() { target = null; mob.setSpeed(0); }
	public boolean isDone() { return target == null; }

	public void tick() {
		if (target == null) return;
		double dx = target.x - mob.getX(), dz = target.z - mob.getZ();
		if (dx * dx + dz * dz < 0.5) { stop(); return; }
		mob.yBodyRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90f;
		mob.setYRot(mob.yBodyRot);
		mob.setSpeed((float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
	}
}
