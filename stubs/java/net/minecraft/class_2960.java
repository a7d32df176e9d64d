// Stand-in for Minecraft's ResourceLocation (class_2960): a namespace and a path.
package net.minecraft;

import java.util.Objects;

public final class class_2960 implements Comparable<class_2960> {
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * Takes any strings; the game rejects invalid namespace or path characters.
     */
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    /** Plain stand-in member: "ns:path", or "minecraft:path" when no namespace is given. */
    public static class_2960 parse(String id) {
        int i = id.indexOf(':');
        return i < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, i), id.substring(i + 1));
    }

    public String method_12836() { return namespace; }
    public String method_12832() { return path; }

    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) {
        return o instanceof class_2960 r && r.namespace.equals(namespace) && r.path.equals(path);
    }
    @Override public int hashCode() { return Objects.hash(namespace, path); }
    /**
     * Orders by the whole "ns:path" text, where the game compares paths first, then namespaces.
     */
    @Override public int compareTo(class_2960 o) { return toString().compareTo(o.toString()); }
}
