// Stand-in for Forge's IEventBus (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    // a Class: its static @SubscribeEvent methods; an object: its instance ones
    void register(Object target);

    // true when the event was cancelled
    boolean post(Event event);
}
