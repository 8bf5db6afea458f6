// Stand-in for Forge's Event (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() { return canceled; }

    // as in Forge, only an event marked @Cancelable can be cancelled
    public void setCanceled(boolean canceled) {
        if (!getClass().isAnnotationPresent(Cancelable.class))
            throw new UnsupportedOperationException("Attempted to cancel a non-cancelable event of type " + getClass().getName());
        this.canceled = canceled;
    }
}
