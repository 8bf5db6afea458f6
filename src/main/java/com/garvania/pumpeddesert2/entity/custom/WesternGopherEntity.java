/*
 * A breedable desert animal, animated with GeckoLib, that wanders, panics when hurt, follows
 * players holding carrots and breeds when fed them. Breeding goes through spawnChildFromBreeding,
 * which places a block at the first parent's feet instead of spawning a baby entity, and
 * getBreedOffspring returns null. The animation controller reads only whether the entity is
 * moving, and switches between a looping walk clip and a looping idle clip.
 */
package com.garvania.pumpeddesert2.entity.custom;

import com.garvania.pumpeddesert2.registry.ModBlocks;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class WesternGopherEntity extends Animal implements GeoEntity {
    /**
     * Per-instance GeckoLib animation state; GeckoLib reaches it through
     * getAnimatableInstanceCache, so it is created along with this entity.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Both clips loop until the controller swaps them; the names must match animations in the
     * entity's GeckoLib animation file.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.western_gopher.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.western_gopher.walk");

    public WesternGopherEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Starts from the base mob attributes and adds 8 health (four hearts) and 0.25 speed. Goal
     * speeds below multiply this base, so panicking at 1.4 moves at 0.25 × 1.4 = 0.35.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 8.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    /**
     * Lower numbers take priority when goals compete for the same controls; FloatGoal is first so
     * the gopher stays afloat whatever else it does.
     */
    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.4D));
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0D));
        // Carrots tempt it, matching isFood; the false argument means quick player movement does
        // not scare it away.
        this.goalSelector.addGoal(3, new TemptGoal(this, 1.1D, Ingredient.of(Items.CARROT), false));
        this.goalSelector.addGoal(4, new FollowParentGoal(this, 1.1D));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
    }

    /**
     * BreedGoal pairs two gophers once both have been fed this item and are in love, so it should
     * match the TemptGoal ingredient.
     */
    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(Items.CARROT);
    }

    // Lays a gopher egg, which hatches the baby
    @Override
    public void spawnChildFromBreeding(ServerLevel level, Animal mate) {
        // Flag 3 updates neighbours and sends the change to clients; whatever block stood at the
        // parent's feet is replaced.
        level.setBlock(this.blockPosition(), ModBlocks.GOPHER_EGG.get().defaultBlockState(), 3);

        // A 6000-tick (five-minute) cooldown on both parents, as vanilla parents get. Without it
        // and resetLove, the pair could lay again at once.
        this.setAge(6000);
        mate.setAge(6000);
        this.resetLove();
        mate.resetLove();
        // Animal answers event 18 with heart particles on clients.
        level.broadcastEntityEvent(this, (byte) 18);
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // Offspring come from eggs laid in spawnChildFromBreeding
        return null;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Uses a 5-tick blend between clips; setAndContinue keeps the chosen clip running each
        // frame.
        controllers.add(new AnimationController<>(this, "controller", 5, state ->
                state.setAndContinue(state.isMoving() ? WALK : IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
