// Stand-in for Minecraft's TagKey (class_6862): a named set of registry values, filled by the vanilla tag stand-ins.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class class_6862<T> {
    private final class_2960 id;
    private final Set<T> values = new LinkedHashSet<>();

    private class_6862(class_2960 id) { this.id = id; }

    /** Plain stand-in member: a new tag with the given values. */
    @SafeVarargs
    public static <T> class_6862<T> of(String id, T... values) {
        class_6862<T> tag = new class_6862<>(class_2960.parse(id));
        Collections.addAll(tag.values, values);
        return tag;
    }

    /** Plain stand-in member: whether the value is in this tag. */
    public boolean contains(T value) { return values.contains(value); }

    public class_2960 location() { return id; }
    @Override public String toString() { return "#" + id; }
}
