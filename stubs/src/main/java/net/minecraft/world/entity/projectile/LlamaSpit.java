// Stand-in for Minecraft's LlamaSpit (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class LlamaSpit extends Projectile {
	public LlamaSpit(EntityType<? extends LlamaSpit> type, Level level) { super(type, level); }

	/**
	 * Keeps flying in water, which would discard the real spit.
	 */
	public void tick() {
		super.tick();
		setDeltaMovement(getDeltaMovement().scale(0.99).add(0, -0.06, 0));
	}

	protected void onHitEntity(EntityHitResult r) {
		if (getOwner() instanceof LivingEntity owner) r.getEntity().hurt(damageSources().spit(this, owner), 1f);
		discard();
	}

	protected void onHitBlock(BlockHitResult r) { discard(); }
}
