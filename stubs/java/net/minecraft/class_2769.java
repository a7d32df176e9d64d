// Stand-in for Minecraft's block state Property (class_2769): a name and its possible values.
package net.minecraft;

import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    /** Plain stand-in members. */
    public String name() { return name; }
    public List<T> values() { return values; }

    @Override public String toString() { return name; }
}
