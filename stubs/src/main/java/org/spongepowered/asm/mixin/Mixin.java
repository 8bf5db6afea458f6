// Stand-in for Mixin's Mixin (not the real class): only what Pumped Desert 2 calls.
package org.spongepowered.asm.mixin;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface Mixin {
    Class<?>[] value();
}
