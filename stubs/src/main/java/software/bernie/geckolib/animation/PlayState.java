// Stand-in for GeckoLib's PlayState (not the real class): only what Pumped Desert 2 calls.
package software.bernie.geckolib.animation;

public enum PlayState {
    CONTINUE, STOP
}
