// Stand-in for Forge's Cancelable (not the real annotation): only what Pumped Desert 2 calls.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

// marks an event that its listeners may cancel
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Cancelable {}
