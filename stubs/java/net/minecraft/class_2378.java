// Stand-in for Minecraft's Registry (class_2378): ids to values and back, in registration order.
package net.minecraft;

import java.util.Collection;

public interface class_2378<T> extends Iterable<T> {
    /** The id a value was registered under, or null. */
    class_2960 method_10221(T value);

    /** Plain stand-in member: registers a value under an id and returns it. */
    <V extends T> V register(class_2960 id, V value);

    /** Plain stand-in member: the value under an id, or null. */
    T get(class_2960 id);

    /** Plain stand-in member: all ids in registration order. */
    Collection<class_2960> keys();

    /** Plain stand-in member: this registry's key. */
    class_5321<? extends class_2378<T>> key();
}
