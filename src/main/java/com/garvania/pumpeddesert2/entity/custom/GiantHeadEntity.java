/*
 * A hostile melee mob animated with GeckoLib. createAttributes supplies its stats at registration,
 * and registerGoals pairs one chase-and-hit goal with two ways of choosing a target. Its single
 * animation controller plays a looping walk while the entity moves and an idle loop otherwise.
 */
package com.garvania.pumpeddesert2.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GiantHeadEntity extends Monster implements GeoEntity {
    /**
     * Holds this one entity's animation state; getAnimatableInstanceCache hands back this same
     * object each time.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.giant_head.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.giant_head.walk");

    public GiantHeadEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Knockback resistance 1.0 is the top of its range, so hits never push it back.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 30.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.2D)
                .add(Attributes.ATTACK_DAMAGE, 6.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0D);
    }

    @Override
    protected void registerGoals() {
        // There is no stroll or float goal, so this chase is the only goal that moves it, and it
        // stands in place until it has a target.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0D, false));
        this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
        // Retaliation outranks the player search, so the last attacker is chased even with a
        // player nearby.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // The true means a player must be in line of sight to be picked as the target.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Each frame the predicate picks walk or idle depending on whether the entity is moving,
        // and GeckoLib blends over 5 ticks when the loop changes.
        controllers.add(new AnimationController<>(this, "controller", 5, state ->
                state.setAndContinue(state.isMoving() ? WALK : IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
