// Stand-in for Minecraft's StateDefinition (class_2689): the properties of an owner and its canonical states.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
    /** Plain stand-in member: makes a state from its owner, values and definition. */
    public interface Factory<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> values, class_2689<O, S> definition);
    }

    private final O owner;
    private final List<class_2769<?>> properties;
    private final Factory<O, S> factory;
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();

    private class_2689(O owner, List<class_2769<?>> properties, Factory<O, S> factory) {
        this.owner = owner;
        this.properties = properties;
        this.factory = factory;
    }

    /** The first state: every property at its first value. */
    public S method_11664() {
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (class_2769<?> p : properties) values.put(p, p.values().get(0));
        return get(values);
    }

    S with(Map<class_2769<?>, Comparable<?>> from, class_2769<?> property, Comparable<?> value) {
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>(from);
        values.put(property, value);
        return get(values);
    }

    private S get(Map<class_2769<?>, Comparable<?>> values) {
        return states.computeIfAbsent(values, v -> factory.create(owner, Collections.unmodifiableMap(v), this));
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) { this.owner = owner; }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            Collections.addAll(properties, added);
            return this;
        }

        /** Plain stand-in member: the finished definition. */
        public class_2689<O, S> create(Factory<O, S> factory) {
            return new class_2689<>(owner, List.copyOf(properties), factory);
        }
    }
}
