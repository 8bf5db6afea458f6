// Stand-in for Minecraft's Monster (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Monster extends PathfinderMob {
	protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder createMonsterAttributes() { return createMobAttributes().add(Attributes.ATTACK_DAMAGE); }

	public SoundSource getSoundSource() { return SoundSource.HOSTILE; }
	protected boolean shouldDespawnInPeaceful() { return true; }

	// Plain rules: not peaceful, dark (raw light <= random 0..7) unless from a spawner, on a block.
	public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
		// Minecraft also tests sky light and the dimension's block-light limit.
		return level.getDifficulty() != Difficulty.PEACEFUL && (spawnType == MobSpawnType.SPAWNER || level.getRawBrightness(pos, 0) <= random.nextInt(8))
				&& checkMobSpawnRules(type, level, spawnType, pos, random);
	}
}
