/*
 * A passive wandering mob animated with GeckoLib that comes in eight synced variants and flees
 * when hurt. finalizeSpawn rolls the variant and the save methods persist it under one key. A
 * panic goal raises a synced flag when it starts and clears it when it stops, so clients see the
 * panic state that the server's AI holds. Both values live in entity data, and defineSynchedData
 * must register them before either accessor is read or written.
 */
package com.garvania.pumpeddesert2.entity.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class KactusecheckEntity extends PathfinderMob implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // 0-3 green, 4-7 magenta (the distorter moves it by 4): 0/4 flower, 1/5 pear, 3/7 tonsure
    private static final EntityDataAccessor<Integer> VARIANT =
            SynchedEntityData.defineId(KactusecheckEntity.class, EntityDataSerializers.INT);
    // Synced so the client picks the panic texture
    private static final EntityDataAccessor<Boolean> PANICKING =
            SynchedEntityData.defineId(KactusecheckEntity.class, EntityDataSerializers.BOOLEAN);

    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.kactusechek.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.kactusechek.walk");

    public KactusecheckEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Plain mob attributes give 10 health and 0.25 speed; no attack damage is set because no
        // goal attacks.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 10.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Panics when hurt
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.5D) {
            @Override
            public void start() {
                // The base start sets up the flee path first, and the flag is raised once fleeing
                // has begun; goals run only on the server, and synced data carries the flag to
                // clients.
                super.start();
                entityData.set(PANICKING, true);
            }

            @Override
            public void stop() {
                super.stop();
                // The flag is cleared after the base stop, so the panic state ends together with
                // the fleeing.
                entityData.set(PANICKING, false);
            }
        });
        this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // Both keys must be defined here with their defaults, green variant 0 and not panicking,
        // before get or set touches them.
        super.defineSynchedData(builder);
        builder.define(VARIANT, 0);
        builder.define(PANICKING, false);
    }

    public int getVariant() {
        return this.entityData.get(VARIANT);
    }

    public void setVariant(int variant) {
        this.entityData.set(VARIANT, variant);
    }

    @Override
    public boolean isPanicking() {
        // Answers from the synced flag rather than from goal state, so the client, which runs no
        // goals, gets the same answer as the server.
        return this.entityData.get(PANICKING);
    }

    // A green one of the four kinds; the distorted spawn egg (TRIGGERED) gives a magenta one
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
        // nextInt(4) gives 0 to 3, and a TRIGGERED spawn adds 4; for example, a roll of 2 gives
        // variant 2 from a natural spawn but 6 from a triggered one.
        this.setVariant(this.random.nextInt(4) + (spawnType == MobSpawnType.TRIGGERED ? 4 : 0));
        return super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        // The variant is saved under the key Variant, so a loaded entity keeps its colour instead
        // of rolling again.
        compound.putInt("Variant", this.getVariant());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // A tag without the key reads as 0, the first green variant.
        this.setVariant(compound.getInt("Variant"));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The animation choice ignores the variant and the panic flag and depends only on
        // movement.
        controllers.add(new AnimationController<>(this, "controller", 5, state ->
                state.setAndContinue(state.isMoving() ? WALK : IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
