// Stand-in for Forge's EventBus (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    // type is null for addListener(Consumer): its event type cannot be seen
    private record Listener(Class<?> type, Consumer<Event> consumer) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    @Override public <T extends Event> void addListener(Consumer<T> listener) { listeners.add(new Listener(null, (Consumer<Event>) listener)); }

    // as in Forge, a target with no @SubscribeEvent methods is refused
    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        int before = listeners.size();
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterCount() == 1)
                listeners.add(new Listener(m.getParameterTypes()[0], e -> invoke(m, isClass ? null : target, e)));
        if (listeners.size() == before) throw new IllegalArgumentException(target + " has no @SubscribeEvent methods, but register was called anyway");
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners) {
            // Stops once cancelled; Forge still calls receiveCanceled listeners, in priority
            // order.
            if (event.isCanceled()) break;
            if (l.type != null) {
                if (l.type.isInstance(event)) l.consumer.accept(event);
            } else try {
                l.consumer.accept(event);
            } catch (ClassCastException e) {
                // failed cast into the listener's parameter type, in its lambda class (a hidden frame): not its event
                StackTraceElement top = e.getStackTrace()[0];
                if (!(top.getClassName().equals(EventBus.class.getName()) && top.getMethodName().equals("post"))
                        && !top.getClassName().equals(l.consumer.getClass().getName())) throw e;
            }
        }
        return event.isCanceled();
    }

    // calls m, throwing what it throws
    public static void invoke(Method m, Object target, Object... args) {
        try {
            m.invoke(target, args);
        } catch (InvocationTargetException e) {
            EventBus.<RuntimeException>sneak(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> void sneak(Throwable t) throws X { throw (X) t; }
}
