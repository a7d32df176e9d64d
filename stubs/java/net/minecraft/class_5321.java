// Stand-in for Minecraft's ResourceKey (class_5321): a registry name and a location, interned so keys compare by identity.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class class_5321<T> {
    private static final Map<String, class_5321<?>> VALUES = new ConcurrentHashMap<>();
    private final class_2960 registryName;
    private final class_2960 location;

    private class_5321(class_2960 registryName, class_2960 location) {
        this.registryName = registryName;
        this.location = location;
    }

    /** Plain stand-in member: the key of a value in the registry named by registryKey. */
    @SuppressWarnings("unchecked")
    public static <T> class_5321<T> create(class_5321<? extends class_2378<T>> registryKey, class_2960 location) {
        return (class_5321<T>) VALUES.computeIfAbsent(registryKey.location + "/" + location, k -> new class_5321<>(registryKey.location, location));
    }

    /** Plain stand-in member: the key of a registry itself. */
    @SuppressWarnings("unchecked")
    public static <T> class_5321<class_2378<T>> createRegistryKey(class_2960 location) {
        class_2960 root = class_2960.method_60655("minecraft", "root");
        return (class_5321<class_2378<T>>) VALUES.computeIfAbsent(root + "/" + location, k -> new class_5321<>(root, location));
    }

    public class_2960 method_29177() { return location; }
    public class_2960 registry() { return registryName; }

    @Override public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
