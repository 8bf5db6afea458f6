// Stand-in for Minecraft's Level (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.*;

// Stand-in: blocks in a map (air where unset), block entities, entities; weather, light and biomes a run sets
// (setRainLevel + setThunderLevel, brightness, setBiome). Sounds, particles and level events are only recorded.
public abstract class Level implements LevelAccessor {
    public final boolean isClientSide;
    public final RandomSource random;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<Integer> levelEvents = new ArrayList<>();
    public int brightness = 15;
    public Difficulty difficulty = Difficulty.NORMAL;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<Long, Holder<Biome>> biomes = new HashMap<>();
    private final Queue<Runnable> neighborUpdates = new ArrayDeque<>();
    private final GameRules gameRules = new GameRules();
    private final DamageSources damageSources = new DamageSources();
    private Holder<Biome> biome = biome(ResourceLocation.withDefaultNamespace("plains"));
    private boolean updating;
    private long gameTime;
    private float rain, thunder;

    protected Level(boolean isClientSide, long seed) {
        this.isClientSide = isClientSide;
        random = RandomSource.create(seed);
    }

    public RandomSource getRandom() { return random; }
    public Difficulty getDifficulty() { return difficulty; }
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(difficulty); }
    public long getGameTime() { return gameTime; }
    public GameRules getGameRules() { return gameRules; }
    public DamageSources damageSources() { return damageSources; }
    public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.setRemoved();
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        levelEvent(2001, pos, Block.getId(state));
        if (drop) Block.dropResources(state, this, pos, getBlockEntity(pos));
        // Always leaves air here; the game leaves the block's fluid behind, so a waterlogged block
        // turns to water, and it sends no break event for fire.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    // As the game: onRemove on the old state, onPlace on the new, then its block entity; flag 1 tells the six
    // neighbours (neighborChanged), no flag 16 lets them update their shape (updateShape).
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // No build-height check here; the game returns false outside the world's height and also
        // updates light, heightmaps and comparators, which this stub skips.
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        if (!isClientSide) old.onRemove(this, pos, state, false);
        boolean entityBlock = state.getBlock() instanceof EntityBlock;
        if (old.getBlock() != state.getBlock() || !entityBlock) removeBlockEntity(pos);
        if (!isClientSide) state.onPlace(this, pos, old, false);
        if (entityBlock && getBlockState(pos) == state) {
            BlockEntity be = blockEntities.get(pos);
            if (be != null) be.setBlockState(state);
            else if ((be = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state)) != null) {
                be.setLevel(this);
                blockEntities.put(pos, be);
            }
        }
        if ((flags & 1) != 0) for (Direction d : Direction.values()) neighborChanged(pos.relative(d), old.getBlock(), pos);
        if ((flags & 16) == 0) for (Direction d : Direction.values()) {
            BlockPos np = pos.relative(d);
            BlockState ns = getBlockState(np), shaped = ns.updateShape(d.getOpposite(), state, this, np, pos);
            if (shaped == ns) continue;
            if (shaped.isAir()) destroyBlock(np, (flags & 32) == 0);
            else setBlock(np, shaped, flags & ~32);
        }
        return true;
    }

    // Updates asked for while others run wait their turn, as with the game's neighbour updater.
    public void neighborChanged(BlockPos pos, Block block, BlockPos fromPos) {
        neighborUpdates.add(() -> getBlockState(pos).handleNeighborChanged(this, pos, block, fromPos, false));
        if (updating) return;
        updating = true;
        try {
            for (Runnable r; (r = neighborUpdates.poll()) != null; ) r.run();
        } finally {
            updating = false;
        }
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public void blockEvent(BlockPos pos, Block block, int type, int data) {}

    // Walks the ray in 1/16 block steps: the first block that is not air nor a bare liquid, or the first fluid
    // the context picks, is hit on the face the ray came through (every block counts as a full cube).
    public BlockHitResult clip(ClipContext c) {
        Vec3 d = c.getTo().subtract(c.getFrom());
        Direction back = Direction.getNearest(-d.x, -d.y, -d.z);
        int steps = (int) Math.ceil(d.length() * 16);
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            Vec3 p = c.getFrom().add(d.scale(steps == 0 ? 0 : (double) i / steps));
            BlockPos bp = BlockPos.containing(p);
            if (bp.equals(last)) continue;
            BlockState s = getBlockState(bp);
            if (!s.isAir() && !(s.getBlock() instanceof LiquidBlock) || c.getFluid().canPick(s.getFluidState())) {
                for (Direction dir : Direction.values()) if (bp.relative(dir).equals(last)) back = dir;
                // The hit location is the sample point, up to 1/16 block inside the block; the
                // game gives the exact point where the ray meets the block's shape.
                return new BlockHitResult(p, back, bp, last == null);
            }
            last = bp;
        }
        return BlockHitResult.miss(c.getTo(), back, BlockPos.containing(c.getTo()));
    }

    private static Holder<Biome> biome(ResourceLocation id) { return new Holder.Reference<>(ResourceKey.create(Registries.BIOME, id), new Biome()); }
    private static long column(BlockPos pos) { return (long) pos.getX() << 32 | pos.getZ() & 0xFFFFFFFFL; }
    public Holder<Biome> getBiome(BlockPos pos) { return biomes.getOrDefault(column(pos), biome); }
    // Stand-in: the biome of the whole level, or of one block column.
    public void setBiome(ResourceKey<Biome> key) { biome = biome(key.location()); }
    public void setBiome(BlockPos pos, ResourceKey<Biome> key) { biomes.put(column(pos), biome(key.location())); }

    public void setRainLevel(float level) { rain = level; }
    public void setThunderLevel(float level) { thunder = level; }
    public boolean isThundering() { return thunder * rain > 0.9f; }
    // Day: the first half of each 24000-tick day, unless thundering (the sky is too dark then).
    public boolean isDay() { return gameTime % 24000 < 12000 && !isThundering(); }
    public boolean canSeeSky(BlockPos pos) {
        // Any block above hides the sky here, glass too; the game asks for full sky light, which
        // glass lets through.
        for (BlockPos p : blocks.keySet()) if (p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY()) return false;
        return true;
    }
    /**
     * One brightness serves every position here; the game takes the higher of the position's sky
     * light less darkening and its block light.
     */
    public int getRawBrightness(BlockPos pos, int darkening) { return Math.max(0, brightness - darkening); }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) { particles.add(options); }
    public void levelEvent(int type, BlockPos pos, int data) { levelEvents.add(type); }
    public void broadcastEntityEvent(Entity entity, byte event) {}

    /**
     * Only the same object is refused here; the game refuses an entity whose UUID is already in
     * the level.
     */
    public boolean addFreshEntity(Entity entity) { return !entities.contains(entity) && entities.add(entity); }

    public List<Entity> getEntities(Entity except, AABB box) { return getEntities(except, box, e -> true); }
    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) { return getEntitiesOfClass(Entity.class, box, e -> e != except && filter.test(e)); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities)
            if (!e.isRemoved() && type.isInstance(e) && (box == null || e.getBoundingBox().intersects(box)) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }

    public Player getPlayerByUUID(UUID id) {
        for (Player p : players()) if (p.getUUID().equals(id)) return p;
        return null;
    }
    public List<? extends Player> players() { return getEntitiesOfClass(Player.class, null); }

    // creativePlayers true leaves out creative and spectator players, as in the game; a negative distance means any.
    public Player getNearestPlayer(double x, double y, double z, double distance, boolean creativePlayers) {
        Player best = null;
        double bestDist = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Player p : players()) {
            double d = p.position().distanceToSqr(x, y, z);
            if (!p.isSpectator() && !(creativePlayers && p.isCreative()) && d < bestDist) { best = p; bestDist = d; }
        }
        return best;
    }

    public Player getNearestPlayer(Entity e, double distance) { return getNearestPlayer(e.getX(), e.getY(), e.getZ(), distance, false); }

    // One game tick: game time, then the block entities' tickers (getTicker of their block), then every entity's tick.
    public void tick(BooleanSupplier hasTimeLeft) {
        // Unlike the game's tick, no scheduled or random block ticks, weather or day time run
        // here, and block entities tick before entities rather than after them.
        gameTime++;
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockState state = getBlockState(be.getBlockPos());
            if (!be.isRemoved() && state.getBlock() instanceof EntityBlock eb) tickBlockEntity(eb, state, be);
        }
        for (Entity e : new ArrayList<>(entities)) if (!e.isRemoved()) e.tick();
        entities.removeIf(Entity::isRemoved);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(EntityBlock block, BlockState state, T be) {
        BlockEntityTicker<T> ticker = block.getTicker(this, state, (BlockEntityType<T>) be.getType());
        if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
    }
}
