// Stand-in for Minecraft's Holder (class_6880): a reference to a registered value.
package net.minecraft;

public interface class_6880<T> {
    /** Plain stand-in member: the value held. */
    T value();

    static <T> class_6880<T> direct(T value) {
        return () -> value;
    }
}
