// Stand-in for Minecraft's BaseSpawner (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

// Stand-in: keeps the spawner's data, its display entity, and spins with its particles near a player; spawning is the owner's.
public abstract class BaseSpawner {
    private CompoundTag spawnData = new CompoundTag();
    private int spawnDelay = 20;
    private double spin, oSpin;
    private Entity displayEntity;

    public abstract void broadcastEvent(Level level, BlockPos pos, int event);

    public void setEntityId(EntityType<?> type, Level level, RandomSource random, BlockPos pos) {
        CompoundTag entity = new CompoundTag();
        entity.putString("id", String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type)));
        spawnData.put("entity", entity);
        displayEntity = null;
    }

    public Entity getOrCreateDisplayEntity(Level level, BlockPos pos) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse(spawnData.getCompound("entity").getString("id")));
        // Only the entity id is used here; the game loads the display entity from the whole saved
        // entity tag.
        if (displayEntity == null && type != null) displayEntity = type.create(level);
        return displayEntity;
    }

    public double getSpin() { return spin; }
    public double getoSpin() { return oSpin; }

    public void clientTick(Level level, BlockPos pos) {
        oSpin = spin;
        if (level.getNearestPlayer(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 16, false) == null) return;
        double x = pos.getX() + level.random.nextDouble(), y = pos.getY() + level.random.nextDouble(), z = pos.getZ() + level.random.nextDouble();
        level.addParticle(ParticleTypes.SMOKE, x, y, z, 0, 0, 0);
        level.addParticle(ParticleTypes.FLAME, x, y, z, 0, 0, 0);
        if (spawnDelay > 0) spawnDelay--;
        spin = (spin + 1000.0F / (spawnDelay + 200.0F)) % 360.0;
    }

    public void load(Level level, BlockPos pos, CompoundTag tag) {
        // Only Delay and SpawnData are read and written here; the game's spawner also keeps its
        // delays, counts, ranges and SpawnPotentials.
        if (tag.contains("Delay", 99)) spawnDelay = tag.getShort("Delay");
        if (tag.contains("SpawnData", 10)) spawnData = tag.getCompound("SpawnData").copy();
        displayEntity = null;
    }

    public CompoundTag save(CompoundTag tag) {
        tag.putShort("Delay", (short) spawnDelay);
        tag.put("SpawnData", spawnData.copy());
        return tag;
    }
}
