/*
 * Defines a rideable, tameable ostrich mob built on the vanilla horse base, animated with GeckoLib
 * and able to spit at targets. Taming happens in mobInteract with wheat seeds at a one-in-three
 * chance. Once tamed, seeds put it in love, sneak-use opens its inventory and other clicks mount
 * it. Riding runs through travel, which applies the controlling passenger's rotation and input
 * only while saddled. Breeding places an egg block at the parent's feet rather than spawning a
 * child directly, and death adds feathers, a paw and meat (cooked if burning) to the loot table
 * drops.
 */
package com.garvania.pumpeddesert2.entity.custom;

import com.garvania.pumpeddesert2.registry.ModBlocks;
import com.garvania.pumpeddesert2.registry.ModItems;
import com.garvania.pumpeddesert2.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LlamaSpit;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * RangedAttackMob lets the RangedAttackGoal registered below call performRangedAttack, and
 * GeoEntity makes GeckoLib read the cache and controllers defined at the end of the class.
 */
public class OstrichEntity extends AbstractHorse implements GeoEntity, RangedAttackMob {

    /**
     * Per-instance GeckoLib animation state, handed back by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public OstrichEntity(EntityType<? extends AbstractHorse> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public int getAmbientSoundInterval() {
        // Base delay in ticks for the ambient sound timer: 160 ticks is eight seconds at the
        // normal 20 ticks per second.
        return 160;
    }

    @Override
    public void playAmbientSound() {
        // getAmbientSound is declared nullable, so the sound is checked before playing even though
        // the override below always returns one.
        SoundEvent sound = this.getAmbientSound();
        if(sound != null) {
            this.playSound(sound, this.getSoundVolume(), this.getVoicePitch());
        }
    }

    @Override
    protected void playHurtSound(@NotNull DamageSource pSource) {
        // Uses the class's own volume and the mob's voice pitch, so hurt sounds match the ambient
        // ones.
        SoundEvent sound = this.getHurtSound(pSource);
        if(sound != null){
            this.playSound(sound, this.getSoundVolume(), this.getVoicePitch());
        }
    }

    @Nullable
    @Override
    protected SoundEvent getAmbientSound() {
        // nextInt(3) yields 0, 1 or 2, so each idle sound has a one-in-three chance, with default
        // covering 2.
        return switch (this.random.nextInt(3)) {
            case 0 -> ModSounds.OSTRICH_IDLE_0.get();

            case 1 -> ModSounds.OSTRICH_IDLE_1.get();

            default -> ModSounds.OSTRICH_IDLE_2.get();

        };
    }

    @Override
    protected SoundEvent getHurtSound(@NotNull DamageSource pDamageSource) {
        // A fair coin picks one of the two hurt sounds, and getDeathSound below does the same for
        // death sounds.
        if (this.random.nextBoolean()) {
            return ModSounds.OSTRICH_HURT_0.get();
        } else {
            return ModSounds.OSTRICH_HURT_1.get();
        }
    }

    @Override
    protected SoundEvent getDeathSound() {
        if (this.random.nextBoolean()) {
            return ModSounds.OSTRICH_DEATH_0.get();
        } else {
            return ModSounds.OSTRICH_DEATH_1.get();
        }
    }

    @Override
    protected void playStepSound(@NotNull BlockPos pPos, @NotNull BlockState pBlock) {
        // The block being walked on is ignored: every step plays the horse step sound at a quiet
        // 0.15 volume.
        this.playSound(SoundEvents.HORSE_STEP, 0.15f, 1.0f);
    }

    protected float getSoundVolume() {
        // Read by playAmbientSound and playHurtSound above.
        return 0.8F;
    }

    @NotNull
    @Override
    public ResourceKey<LootTable> getDefaultLootTable(){
        // Loot from pumpeddesert2:entities/ostrich is rolled in addition to the fixed drops added
        // in dropCustomDeathLoot.
        return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("pumpeddesert2", "entities/ostrich"));
    }

    @Override
    protected void dropCustomDeathLoot(@NotNull ServerLevel pLevel, @NotNull DamageSource pSource, boolean pRecentlyHit) {
        super.dropCustomDeathLoot(pLevel, pSource, pRecentlyHit);
        // nextInt(3) + 1 gives one to three feathers, and exactly one paw follows.
        this.spawnAtLocation(new ItemStack(Items.FEATHER, random.nextInt(3) + 1));
        this.spawnAtLocation(new ItemStack(ModItems.OSTRICH_PAW.get(), 1));

        // One or two pieces of meat, with the same count whether raw or cooked.
        int meatAmount = random.nextInt(2) + 1;

        // Burning at the moment of death swaps the raw meat for cooked meat.
        if (this.isOnFire()) {
            this.spawnAtLocation(new ItemStack(ModItems.OSTRICH_MEAT_COOKED.get(), meatAmount));
        } else {
            this.spawnAtLocation(new ItemStack(ModItems.OSTRICH_MEAT_RAW.get(), meatAmount));
        }
    }

    /*
        ===============================================================================
        INVENTORY AND MOBILITY INTERACTIONS
        ===============================================================================
     */

    @Override
    public boolean isSaddleable() {
        // Only living, tamed adults can be saddled.
        return isAlive() && isTamed() && !isBaby();
    }

    @Override
    public void containerChanged(Container pInvBasic) {
        // The saddle state is captured before super updates it from the inventory, so the
        // comparison below can tell whether it changed.
        boolean wasSaddled = this.isSaddled();

        super.containerChanged(pInvBasic);
        boolean isSaddled = this.isSaddled();

        // If the horse was unsaddled or the horse has been saddled, then play the horse saddle sound.
        if (wasSaddled != isSaddled) {
            this.playSound(SoundEvents.HORSE_SADDLE, 0.5F, 1.0F);
        }
    }

    @Override
    public void travel(@NotNull Vec3 pTravelVector) {
        if (this.isAlive()) {
            // The first passenger (see getControllingPassenger) drives the mount.
            LivingEntity rider = this.getControllingPassenger();

            // Only the ridden case is handled here. Without a saddle, motion is zeroed and
            // super.travel is skipped, so a rider on an unsaddled ostrich stays put.
            if (this.isVehicle() && rider != null) {

                if (this.isSaddled()) {

                    // Yaw follows the rider and pitch is halved. yRotO is set to the same yaw so
                    // there is no interpolation from the old facing, and body and head are aligned
                    // with it.
                    this.setYRot(rider.getYRot());
                    this.yRotO = this.getYRot();
                    this.setXRot(rider.getXRot() * 0.5f);
                    this.setRot(this.getYRot(), this.getXRot());
                    this.yBodyRot = this.getYRot();
                    this.yHeadRot = this.yBodyRot;

                    // Strafing runs at half the rider's input.
                    float xMovement = rider.xxa * 0.5F;
                    float zMovement = rider.zza;

                    // Backward or zero input is cut to a quarter, e.g. a zza of -1.0 becomes
                    // -0.25, so reversing is slow.
                    if (zMovement <= 0.0F) {
                        zMovement *= 0.25F;
                    }

                    double yMovement = pTravelVector.y;

                    // In water the mount gets an extra 0.04 upward push per tick and a fixed 0.05
                    // vertical input, which keeps a ridden ostrich rising instead of sinking.
                    if (this.isInWater()) {
                        this.setDeltaMovement(this.getDeltaMovement().add(0.0, 0.04, 0.0));
                        yMovement = 0.05F;
                    }

                    // Only the side that simulates this entity applies the input through
                    // super.travel. On the other side, with a player rider, velocity is zeroed and
                    // movement is left to the simulating side.
                    if (this.isControlledByLocalInstance()) {
                        this.setSpeed((float) this.getAttributeValue(Attributes.MOVEMENT_SPEED));
                        super.travel(new Vec3(xMovement, yMovement, zMovement));
                    } else if (rider instanceof Player) {
                        this.setDeltaMovement(Vec3.ZERO);
                    }

                    // The early return stops the unmodified travel vector from also being applied
                    // below.
                    return;

                } else {
                    this.setDeltaMovement(Vec3.ZERO);
                    return;
                }
            }

        }
        // Reached when dead or riderless, so normal AI movement uses the plain horse travel logic.
        super.travel(pTravelVector);
    }

    @Override
    public void tick() {
        super.tick();

        // Fall distance is reset every tick while ridden in water, so drops into water with a
        // rider build up no fall damage.
        if (this.isInWater()) {
            if (this.isVehicle()) {
                this.fallDistance = 0.0F;
            }
        }
    }

    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity pEntity, EntityDimensions pDimensions, float pScaleFactor) {
        // The rider sits centred at 55% of the entity's current height, so the seat scales with
        // size and baby dimensions.
        return new Vec3(0.0, pDimensions.height() * 0.55F, 0.0); }

    @Override
    public LivingEntity getControllingPassenger() { return (LivingEntity) this.getFirstPassenger(); }

    @Override
    public boolean isFood(ItemStack pStack) {
        // Wheat seeds are the only food; mobInteract and the TemptGoal also key on them.
        return pStack.is(Items.WHEAT_SEEDS);
    }

    /*
        ===============================================================================
        BREEDING
        ===============================================================================
     */

    @Override
    public boolean canMate(@NotNull Animal otherAnimal) {
        // Mating is allowed only between two distinct ostriches that are both in love.
        if (otherAnimal == this) {
            return false;
        } else if (!(otherAnimal instanceof OstrichEntity)) {
            return false;
        } else {
            return this.isInLove() && otherAnimal.isInLove();
        }
    }

    @Override
    public void spawnChildFromBreeding(@NotNull ServerLevel pLevel, @NotNull Animal pMate) {

        // The egg block replaces whatever block is at this parent's position. Flag 3 both triggers
        // a block update and sends the change to clients.
        pLevel.setBlock(blockPosition(), ModBlocks.OSTRICH_EGG_BLOCK.get().defaultBlockState(), 3);

        // A positive age is the breeding cooldown, so both parents wait 6000 ticks (five minutes)
        // before mating again.
        this.setAge(6000);
        pMate.setAge(6000);

        // Clearing love time ends the pairing, so BreedGoal does not keep driving the two
        // together.
        this.setInLoveTime(0);
        pMate.setInLoveTime(0);
        // Entity event 18 shows the heart particles on clients.
        pLevel.broadcastEntityEvent(this, (byte) 18);
    }

    @NotNull
    @Override
    public InteractionResult mobInteract(@NotNull Player pPlayer, @NotNull InteractionHand pHand) {
        ItemStack stack = pPlayer.getItemInHand(pHand);
        // Untamed ostriches fed seeds roll for taming only on the server. The client still returns
        // success so the hand swings.
        if (!isTamed() && stack.is(Items.WHEAT_SEEDS)) {
            if (!level().isClientSide) {
                // Roll a 3-sided die to determine if taming is successful
                if (random.nextInt(3) == 0) {
                    tameWithName(pPlayer);
                    level().broadcastEntityEvent(this, (byte) 7); // Success particles
                } else {
                    level().broadcastEntityEvent(this, (byte) 6); // Failure particles
                }

                // Consume the wheat seeds if not in creative mode
                if (!pPlayer.getAbilities().instabuild) {
                    stack.shrink(1);
                }
            }
            return InteractionResult.sidedSuccess(level().isClientSide);
        }

        // An age of 0 means an adult that is off cooldown. Seeds that fail this check, for example
        // during the 6000-tick cooldown, skip the later tamed branches and reach
        // super.mobInteract.
        if (isTamed() && isFood(stack) && this.getAge() == 0 && !this.isInLove()) {
            if (!level().isClientSide) {
                this.setInLove(pPlayer);
                if (!pPlayer.getAbilities().instabuild) {
                    stack.shrink(1);
                }
            }
            return InteractionResult.sidedSuccess(level().isClientSide);
        }

        // Sneak-use opens the saddle inventory for tamed adults; babies pass the interaction on.
        if (isTamed() && pPlayer.isSecondaryUseActive()) {
            if (!isBaby()) {
                this.openCustomInventoryScreen(pPlayer);
                return InteractionResult.sidedSuccess(level().isClientSide);
            } else {
                return InteractionResult.PASS;
            }
        }

        // Any non-food item, including an empty hand, mounts a tamed adult.
        if (isTamed() && !isFood(stack)) {
            if (!level().isClientSide) {
                if (isBaby()) {
                    return InteractionResult.PASS;
                } else {
                    pPlayer.startRiding(this);
                }
            }
            return InteractionResult.sidedSuccess(level().isClientSide);
        }

        // Untamed ostriches held with anything other than seeds fall back to the horse
        // interaction.
        return super.mobInteract(pPlayer, pHand);
    }

    /*
        ===============================================================================
        ATTRIBUTES, GOALS, AND ATTACK
        ===============================================================================
     */

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the horse base attributes and sets health to 20, speed to 0.28 and jump
        // strength to 0.7.
        return AbstractHorse.createBaseHorseAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.28D)
                .add(Attributes.JUMP_STRENGTH, 0.7D);
    }

    @Override
    protected void registerGoals() {
        // A lower number means higher priority, so swimming comes first, then ranged attacks, then
        // panic.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Approaches at 1.25 speed, fires every 40 ticks and attacks within 20 blocks. It only
        // runs once a target is set by the HurtByTargetGoal below.
        this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1.25D, 40, 20.0F));
        this.goalSelector.addGoal(2, new PanicGoal(this, 1.2D));
        this.goalSelector.addGoal(3, new BreedGoal(this, 1.0D));
        this.goalSelector.addGoal(4, new TemptGoal(this, 1.25D, Ingredient.of(Items.WHEAT_SEEDS), false));
        this.goalSelector.addGoal(5, new FollowParentGoal(this, 1.1D));
        this.goalSelector.addGoal(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
        // Retaliates against whatever hurt it and alerts nearby mobs of the same kind to target
        // the attacker too.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this).setAlertOthers());
    }

    @Override
    public void performRangedAttack(LivingEntity target, float distanceFactor) {
        // Only untamed ostriches spit, and never at a player in creative mode.
        if (!this.isTamed() && (!(target instanceof Player player) || !player.getAbilities().instabuild)) {
            LlamaSpit llamaspit = new LlamaSpit(EntityType.LLAMA_SPIT, this.level());
            llamaspit.setOwner(this);
            // The spit starts just below eye height, 0.1 lower than the eye.
            llamaspit.setPos(this.getX(), this.getY() + this.getEyeHeight() - 0.1F, this.getZ());
            double dX = target.getX() - this.getX();
            // Aims at one third of the target's height, measured from the projectile's own
            // starting height.
            double dY = target.getY(0.3333) - llamaspit.getY();
            double dZ = target.getZ() - this.getZ();
            // Example: a target 10 blocks away horizontally adds 2.0 to the vertical aim, lofting
            // the shot so it drops onto the target.
            double arcHeight = Math.sqrt(dX * dX + dZ * dZ) * 0.2F; // Vertical arc based on distance
            // Velocity 1.5 with an inaccuracy of 10 spreads shots noticeably.
            llamaspit.shoot(dX, dY + arcHeight, dZ, 1.5F, 10.0F);

            // The controller and animation names must match those registered in
            // registerControllers, or nothing plays.
            this.triggerAnim("controller", "spit_attack");

            this.level().addFreshEntity(llamaspit);

            this.playSound(SoundEvents.LLAMA_SPIT, 1.0F, 0.8F + this.random.nextFloat() * 0.4F); // Play spit sound
        }
    }

    /*
    ===============================================================================
    GEOANIMATABLE SUPPLIER
    ===============================================================================
    */

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One controller blends over 5 ticks between looping walk and idle animations based on
        // movement. The spit animation plays over it when triggered.
        controllers.add(new AnimationController<>(this, "controller", 5, event -> {
            if (event.isMoving()) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("animation.ostrich.walk"));
            }

            return event.setAndContinue(RawAnimation.begin().thenLoop("animation.ostrich.idle"));
        }).triggerableAnim("spit_attack", RawAnimation.begin().thenPlay("animation.ostrich.spit")));
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(@NotNull ServerLevel pLevel, @NotNull AgeableMob pOtherParent) {
        // Creates a fresh entity of this ostrich's own type, cast to AgeableMob.
        return (AgeableMob) this.getType().create(pLevel);
    }

}
