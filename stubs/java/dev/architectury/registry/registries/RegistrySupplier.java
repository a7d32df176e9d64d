// Stand-in for Architectury's RegistrySupplier: the value a DeferredRegister entry resolves to once registered.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

public interface RegistrySupplier<T> extends Supplier<T> {
}
