// Stand-in for Mixin's Mixins (not the real class): only what Pumped Desert 2 calls.
package org.spongepowered.asm.mixin;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;
import net.minecraftforge.eventbus.EventBus;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// No weaving: the one injection point the stand-in serves calls callHead, as woven code would.
public class Mixins {
    private static final Set<Class<?>> MIXINS = new LinkedHashSet<>();

    // reads a mixin config (JSON) from the class path: its package and its "mixins" and "client" lists
    public static synchronized void addConfiguration(String resource) {
        try (InputStream in = Mixins.class.getClassLoader().getResourceAsStream(resource)) {
            String json = new String(Objects.requireNonNull(in, resource).readAllBytes(), StandardCharsets.UTF_8);
            Matcher pkg = Pattern.compile("\"package\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
            String prefix = pkg.find() ? pkg.group(1) + "." : "";
            Matcher list = Pattern.compile("\"(mixins|client)\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
            while (list.find())
                for (Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.group(2)); name.find(); ) MIXINS.add(Class.forName(prefix + name.group(1)));
        } catch (Exception e) {
            throw new IllegalStateException("Mixin config " + resource, e);
        }
    }

    // Stand-in addition: calls each @Inject(method, at = @At("HEAD")) handler of the configured mixins of target,
    // with args and a new CallbackInfo; true when one cancelled
    public static boolean callHead(Class<?> target, String method, Object... args) {
        for (Class<?> c : MIXINS) {
            if (!Arrays.asList(c.getAnnotation(Mixin.class).value()).contains(target)) continue;
            for (Method m : c.getDeclaredMethods()) {
                Inject inject = m.getAnnotation(Inject.class);
                if (inject == null || Arrays.stream(inject.method()).noneMatch(s -> s.split("\\(")[0].equals(method))
                        || Arrays.stream(inject.at()).noneMatch(a -> a.value().equals("HEAD"))) continue;
                CallbackInfo ci = new CallbackInfo(method, inject.cancellable());
                Object[] a = Arrays.copyOf(args, args.length + 1);
                a[args.length] = ci;
                m.setAccessible(true);
                EventBus.invoke(m, null, a);
                if (ci.isCancelled()) return true;
            }
        }
        return false;
    }
}
