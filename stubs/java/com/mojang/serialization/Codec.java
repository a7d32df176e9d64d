// Stand-in for Mojang DataFixerUpper's Codec: turns a value into its saved form (an NBT tag here) and back.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
    /** Plain stand-in member: the saved form of a value. */
    Object encode(A value);

    /** Plain stand-in member: the value read back from its saved form. */
    A decode(Object saved);

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return of(s -> self.encode(from.apply(s)), o -> to.apply(self.decode(o)));
    }

    /** Plain stand-in member: a codec from its two directions. */
    static <A> Codec<A> of(Function<? super A, Object> encoder, Function<Object, ? extends A> decoder) {
        return new Codec<>() {
            @Override public Object encode(A value) { return encoder.apply(value); }
            @Override public A decode(Object saved) { return decoder.apply(saved); }
        };
    }
}
