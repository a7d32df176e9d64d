// Stand-in for Minecraft's MappedRegistry (class_2370): the one registry implementation of the stand-in.
package net.minecraft;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> byValue = new IdentityHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    @Override public class_2960 method_10221(T value) { return byValue.get(value); }

    @Override public <V extends T> V register(class_2960 id, V value) {
        // Only a duplicate id throws; the game also rejects a value registered twice, which here
        // just remaps its id.
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.method_29177());
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    @Override public T get(class_2960 id) { return byId.get(id); }
    @Override public Collection<class_2960> keys() { return byId.keySet(); }
    @Override public class_5321<? extends class_2378<T>> key() { return key; }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
