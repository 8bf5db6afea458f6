// Stand-in for Mixin's At (not the real class): only what Pumped Desert 2 calls.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface At {
    String value();
}
