// Stand-in for Architectury's DeferredRegister: entries collected by id, registered into the game registry on register().
package dev.architectury.registry.registries;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class DeferredRegister<T> {
    private final String modId;
    private final class_5321<class_2378<T>> registryKey;
    private final List<Entry<? extends T>> entries = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(String modId, class_5321<class_2378<T>> registryKey) {
        this.modId = modId;
        this.registryKey = registryKey;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> registryKey) {
        return new DeferredRegister<>(modId, registryKey);
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        Entry<R> entry = new Entry<>(class_2960.method_60655(modId, id), supplier);
        entries.add(entry);
        if (registered) entry.register(class_7923.byKey(registryKey));
        return entry;
    }

    public void register() {
        if (registered) throw new IllegalStateException("Cannot register a deferred register twice");
        registered = true;
        class_2378<T> registry = class_7923.byKey(registryKey);
        for (Entry<? extends T> entry : entries) entry.register(registry);
    }

    private static final class Entry<R> implements RegistrySupplier<R> {
        private final class_2960 id;
        private final Supplier<? extends R> supplier;
        private R value;

        Entry(class_2960 id, Supplier<? extends R> supplier) {
            this.id = id;
            this.supplier = supplier;
        }

        <T> void register(class_2378<T> registry) {
            @SuppressWarnings("unchecked")
            R made = (R) registry.register(id, (T) supplier.get());
            value = made;
        }

        @Override
        public R get() {
            if (value == null) throw new NullPointerException("Registry entry " + id + " is not registered yet");
            return value;
        }
    }
}
