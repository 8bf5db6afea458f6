// Stand-in for Mixin's CallbackInfo (not the real class): only what Pumped Desert 2 calls.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private final String name;
    private final boolean cancellable;
    private boolean cancelled;

    public CallbackInfo(String name, boolean cancellable) { this.name = name; this.cancellable = cancellable; }

    public boolean isCancelled() { return cancelled; }

    public void cancel() {
        // Mixin throws its CancellationException here, not IllegalStateException.
        if (!cancellable) throw new IllegalStateException("The call " + name + " is not cancellable.");
        cancelled = true;
    }
}
