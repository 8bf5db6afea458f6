// Stand-in for GeckoLib's AnimationController (not the real class): only what Pumped Desert 2 calls.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoEntity;

public class AnimationController<T extends GeoEntity> {
    protected final T animatable;
    protected final String name;
    protected final int transitionLength;
    protected final AnimationStateHandler<T> stateHandler;
    protected final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    protected RawAnimation currentRawAnimation, triggeredAnimation;
    protected State animationState = State.STOPPED;

    public AnimationController(T animatable, String name, AnimationStateHandler<T> handler) { this(animatable, name, 0, handler); }

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = handler;
    }

    public String getName() { return name; }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerableAnimations.get(animName);
        if (animation == null) return false;
        setAnimation(animation);
        triggeredAnimation = animation;
        return true;
    }

    public void setAnimation(RawAnimation animation) {
        currentRawAnimation = animation;
        // This stub goes straight to RUNNING and never reads transitionLength, so TRANSITIONING is
        // never entered, unlike GeckoLib, which transitions into a new animation.
        animationState = animation == null ? State.STOPPED : State.RUNNING;
    }

    // also ends a triggered animation (the stand-in has no animation clock)
    public void stop() {
        animationState = State.STOPPED;
        triggeredAnimation = null;
    }

    public State getAnimationState() { return animationState; }

    // Stand-in: one frame of the handler; returns the animation left playing, null when stopped.
    // A triggered animation plays over the handler until stop().
    public RawAnimation handle(AnimationState<T> state) {
        if (triggeredAnimation != null) return triggeredAnimation;
        if (stateHandler.handle(state.withController(this)) == PlayState.STOP) stop();
        return animationState == State.STOPPED ? null : currentRawAnimation;
    }

    public RawAnimation handle(float limbSwingAmount, boolean moving) {
        return handle(new AnimationState<>(animatable, 0, limbSwingAmount, 0, moving));
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoEntity> {
        PlayState handle(AnimationState<A> state);
    }

    public enum State {
        RUNNING, TRANSITIONING, PAUSED, STOPPED
    }
}
