// Stand-in for Minecraft's MobEffects (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.effect;

import java.util.function.Consumer;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffects {
	/**
	 * No movement-speed modifier is attached to this effect here, unlike Minecraft's, which adds
	 * 20 percent speed per level.
	 */
	public static final Holder<MobEffect> MOVEMENT_SPEED = Holder.direct(new MobEffect());
	public static final Holder<MobEffect> POISON = of(25, e -> { if (e.getHealth() > 1f) e.hurt(e.damageSources().magic(), 1f); });
	public static final Holder<MobEffect> WITHER = of(40, e -> e.hurt(e.damageSources().wither(), 1f));

	private static Holder<MobEffect> of(int interval, Consumer<LivingEntity> tick) {
		return Holder.direct(new MobEffect() {
			public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return interval >> amplifier <= 0 || duration % (interval >> amplifier) == 0; }
			public boolean applyEffectTick(LivingEntity e, int amplifier) { tick.accept(e); return true; }
		});
	}
}
