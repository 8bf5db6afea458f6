/*
 * A ranged hostile mob animated with GeckoLib that spits a poison projectile at players and
 * attackers. The ranged goal calls performRangedAttack on its own schedule. That method aims and
 * launches the projectile, fires a one-shot attack clip through the controller set up in
 * registerControllers, and plays a spit sound. The controller and trigger names used in the two
 * places must therefore match.
 */
package com.garvania.pumpeddesert2.entity.custom;

import com.garvania.pumpeddesert2.entity.projectile.ScorpionProjectile;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ScorpionEntity extends Monster implements GeoEntity, RangedAttackMob {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.scorpion.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.scorpion.walk");

    public ScorpionEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 16.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.ATTACK_DAMAGE, 3.0D);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Moves at normal speed, fires every 40 ticks, and shoots only within 12 blocks.
        this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1.0D, 40, 12.0F));
        this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    // Shoots its poison (the scorpion projectile) at the target
    @Override
    public void performRangedAttack(LivingEntity target, float distanceFactor) {
        ScorpionProjectile poison = new ScorpionProjectile(this.level(), this);
        double dX = target.getX() - this.getX();
        // Aims a third of the way up the target's height, measured from the projectile's own
        // height rather than the scorpion's.
        double dY = target.getY(0.3333) - poison.getY();
        double dZ = target.getZ() - this.getZ();
        // A fifth of the horizontal distance is added to the vertical aim to arc the shot; a
        // target 10 blocks away, level with the aim point, gets 2 extra upward, fired at speed 1.5
        // with spread 10.
        poison.shoot(dX, dY + Math.sqrt(dX * dX + dZ * dZ) * 0.2F, dZ, 1.5F, 10.0F);

        // Both names must match the controller and trigger registered in registerControllers, or
        // no attack clip plays.
        this.triggerAnim("controller", "attack");
        this.level().addFreshEntity(poison);
        // Pitch varies randomly between 0.8 and 1.2 on each shot.
        this.playSound(SoundEvents.LLAMA_SPIT, 1.0F, 0.8F + this.random.nextFloat() * 0.4F);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // When triggered, the attack clip plays once over the loop, and then the movement
        // predicate takes over again.
        controllers.add(new AnimationController<>(this, "controller", 5, state ->
                state.setAndContinue(state.isMoving() ? WALK : IDLE))
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("animation.scorpion.attack")));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
