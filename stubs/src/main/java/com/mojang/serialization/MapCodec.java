// Stand-in for Mojang's MapCodec (not the real class): only what Pumped Desert 2 calls.
package com.mojang.serialization;

import java.util.function.Supplier;

// Thin: the stand-in reads and writes no data with codecs.
public abstract class MapCodec<A> {
    public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>() {}; }
}
