/*
 * A breedable GeckoLib animal with a synced coat variant, 0 or 1. The variant is set to 1 when the
 * fennec spawns in a badlands biome, saved and loaded under the "Variant" key, and copied to
 * offspring. It fights back when hurt, is tempted by and bred with rabbit, and plays a walk or
 * idle loop depending on whether it is moving.
 */
package com.garvania.pumpeddesert2.entity.custom;

import com.garvania.pumpeddesert2.registry.ModEntities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FennecEntity extends Animal implements GeoEntity {
    /**
     * The per-entity animation state that GeckoLib needs, handed out by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // 0 = desert coat, 1 = badlands coat (FennecModel picks the texture by it)
    private static final EntityDataAccessor<Integer> VARIANT =
            SynchedEntityData.defineId(FennecEntity.class, EntityDataSerializers.INT);

    /**
     * Both loops repeat until the controller switches to the other one.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.fennec.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.fennec.walk");

    public FennecEntity(EntityType<? extends FennecEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The fennec has 10 health (five hearts), a movement speed of 0.3 and 2 attack damage for
        // its melee goal.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 10.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.ATTACK_DAMAGE, 2.0D);
    }

    @Override
    protected void registerGoals() {
        // A lower number means a higher priority. Floating comes first, so the fennec keeps its
        // head above water before doing anything else.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // In this class a target comes only from HurtByTargetGoal, so the fennec attacks only what
        // hurt it. The true argument keeps it chasing even when it cannot see the target.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, true));
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0D));
        // Tempting uses the same item that isFood accepts, so the rabbit a player holds to lure a
        // fennec also breeds it.
        this.goalSelector.addGoal(3, new TemptGoal(this, 1.2D, Ingredient.of(Items.RABBIT), false));
        this.goalSelector.addGoal(4, new FollowParentGoal(this, 1.1D));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        // Sets as the target whatever last hurt the fennec, which is what lets the melee goal run.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Without a saved or spawn-time value, the variant starts at 0.
        builder.define(VARIANT, 0);
    }

    public int getVariant() {
        // Reads the synced value, so the client sees the same coat as the server.
        return this.entityData.get(VARIANT);
    }

    public void setVariant(int variant) {
        // Writing through entityData sends the new value to clients tracking this entity.
        this.entityData.set(VARIANT, variant);
    }

    // Fennecs born in the badlands wear the badlands coat
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
        // Outside the badlands the variant is left as it is, 0 by default. The variant is set
        // before super runs.
        if (level.getBiome(this.blockPosition()).is(BiomeTags.IS_BADLANDS)) {
            this.setVariant(1);
        }
        return super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        // The variant is stored as an int under the "Variant" key, and readAdditionalSaveData
        // reads the same key.
        compound.putInt("Variant", this.getVariant());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // A save with no "Variant" key reads back as 0, the desert coat.
        this.setVariant(compound.getInt("Variant"));
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Only raw rabbit counts as food for breeding and feeding.
        return stack.is(Items.RABBIT);
    }

    // The baby takes its parent's coat
    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // create can return null, and in that case no baby is made.
        FennecEntity baby = ModEntities.FENNEC.get().create(level);
        if (baby != null) {
            // The baby copies the coat of the parent this method is called on. The other parent's
            // coat is not read.
            baby.setVariant(this.getVariant());
        }
        return baby;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The animation switches every tick between walk and idle depending on movement, blending
        // over 5 ticks.
        controllers.add(new AnimationController<>(this, "controller", 5, state ->
                state.setAndContinue(state.isMoving() ? WALK : IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Returns the single cache created with the entity.
        return cache;
    }
}
