// Stand-in for Minecraft's EntityType (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = Builder.<Player>of((t, l) -> null, MobCategory.MISC).sized(0.6f, 1.8f).build("player");
	public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25f, 0.25f).build("item");
	public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = Builder.<ExperienceOrb>of(ExperienceOrb::new, MobCategory.MISC).sized(0.5f, 0.5f).build("experience_orb");
	public static final EntityType<LlamaSpit> LLAMA_SPIT = Builder.<LlamaSpit>of(LlamaSpit::new, MobCategory.MISC).sized(0.25f, 0.25f).build("llama_spit");
	public static final EntityType<SmallFireball> SMALL_FIREBALL = Builder.<SmallFireball>of(SmallFireball::new, MobCategory.MISC).sized(0.3125f, 0.3125f).build("small_fireball");

	private final Builder<T> b;
	private final String id;

	private EntityType(Builder<T> b, String id) { this.b = b; this.id = id; }

	public T create(Level level) { return b.factory.create(this, level); }

	/**
	 * The stack, player, alignToBottom and invertY are ignored here, so no custom name or entity
	 * data is copied and the entity always stands on the block's floor, unlike Minecraft.
	 */
	public T spawn(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType spawnType, boolean alignToBottom, boolean invertY) {
		T e = create(level);
		if (e == null) return null;
		e.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.random.nextFloat() * 360f, 0);
		if (e instanceof Mob mob) {
			mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), spawnType, null);
		}
		level.addFreshEntity(e);
		return e;
	}

	public EntityDimensions getDimensions() { return b.dimensions; }
	public boolean fireImmune() { return b.fireImmune; }
	public String toString() { return id; }

	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private EntityDimensions dimensions = EntityDimensions.scalable(0.6f, 1.8f);
		private boolean fireImmune;

		private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
		public Builder<T> sized(float w, float h) { dimensions = EntityDimensions.scalable(w, h); return this; }
		public Builder<T> fireImmune() { fireImmune = true; return this; }
		/**
		 * Tracking range and update interval are dropped here, while Minecraft keeps them for
		 * syncing entities to clients.
		 */
		public Builder<T> clientTrackingRange(int r) { return this; }
		public Builder<T> updateInterval(int i) { return this; }
		public EntityType<T> build(String id) { return new EntityType<>(this, id); }
	}
}
