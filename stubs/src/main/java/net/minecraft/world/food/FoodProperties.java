// Stand-in for Minecraft's FoodProperties (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.food;

import java.util.*;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Has no eating time, which the real record carries.
 */
public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, List<PossibleEffect> effects) {
	public record PossibleEffect(MobEffectInstance effect, float probability) {
		public MobEffectInstance effect() { return new MobEffectInstance(effect); }
	}

	public static class Builder {
		private int nutrition;
		private float saturationModifier;
		private boolean canAlwaysEat;
		private final List<PossibleEffect> effects = new ArrayList<>();

		public Builder nutrition(int n) { nutrition = n; return this; }
		public Builder saturationModifier(float s) { saturationModifier = s; return this; }
		public Builder alwaysEdible() { canAlwaysEat = true; return this; }
		public Builder effect(MobEffectInstance effect, float probability) { effects.add(new PossibleEffect(effect, probability)); return this; }
		public FoodProperties build() { return new FoodProperties(nutrition, nutrition * saturationModifier * 2f, canAlwaysEat, List.copyOf(effects)); }
	}
}
