// Stand-in for Mojang's Type (not the real class): only what Pumped Desert 2 calls.
package com.mojang.datafixers.types;

public interface Type<A> {
}
