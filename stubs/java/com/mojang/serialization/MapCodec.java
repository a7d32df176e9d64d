// Stand-in for Mojang DataFixerUpper's MapCodec: here only what a block's codec() returns.
package com.mojang.serialization;

import java.util.function.Function;

public final class MapCodec<A> {
    private final Function<?, A> factory;

    /** Plain stand-in member: a codec that builds its value with the given factory. */
    public MapCodec(Function<?, A> factory) { this.factory = factory; }

    public Function<?, A> factory() { return factory; }
}
