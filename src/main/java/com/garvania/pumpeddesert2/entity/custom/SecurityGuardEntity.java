/*
 * A tamable flying guard animated with GeckoLib that follows its owner and fights whatever
 * threatens the owner or itself. The constructor swaps in a flying move control and turns gravity
 * off, and createNavigation supplies matching flying pathfinding so movement goals can route
 * through the air. It cannot be bred or fed, and its one animation controller plays walk or idle
 * loops by movement.
 */
package com.garvania.pumpeddesert2.entity.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SecurityGuardEntity extends TamableAnimal implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.security_guard.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.security_guard.walk");

    public SecurityGuardEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        // Hovers: no gravity, it flies at its FLYING_SPEED
        this.moveControl = new FlyingMoveControl(this, 20, true);
        // Gravity is off from creation, so it stays aloft even before its first move.
        this.setNoGravity(true);
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        // Flying navigation lets paths leave the ground, matching the flying move control; a
        // ground navigator would plan only walkable routes.
        return new FlyingPathNavigation(this, level);
    }

    @Override
    protected void registerGoals() {
        // The true keeps it chasing a target it can no longer see.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, true));
        // It starts following once it is more than 10 blocks from its owner and stops within 2.
        this.goalSelector.addGoal(2, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));

        // Defends its owner
        this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
        // The order is the owner's attacker first, then whatever the owner attacks, then its own
        // attacker.
        this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
    }

    // A guard neither eats nor breeds
    @Override
    public boolean isFood(ItemStack stack) {
        return false;
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 5, state ->
                state.setAndContinue(state.isMoving() ? WALK : IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
