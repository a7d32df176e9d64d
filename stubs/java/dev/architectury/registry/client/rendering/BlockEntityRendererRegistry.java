// Stand-in for Architectury's BlockEntityRendererRegistry (dev.architectury.registry.client.rendering):
// keeps each block entity type's renderer provider; the client makes the renderer from it once, when
// first asked.
package dev.architectury.registry.client.rendering;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;
import net.minecraft.class_827;

public final class BlockEntityRendererRegistry {
    private static final Map<class_2591<?>, class_5614<?>> PROVIDERS = new LinkedHashMap<>();
    private static final Map<class_2591<?>, class_827<?>> RENDERERS = new HashMap<>();

    private BlockEntityRendererRegistry() {
    }

    public static <T extends class_2586> void register(class_2591<? extends T> type, class_5614<? super T> provider) {
        PROVIDERS.put(type, provider);
        RENDERERS.remove(type);
    }

    /** The renderer for a block entity type, made from its provider on first use; null when none is registered. */
    @SuppressWarnings("unchecked")
    public static <T extends class_2586> class_827<T> getRenderer(class_2591<T> type) {
        class_5614<?> provider = PROVIDERS.get(type);
        if (provider == null) {
            return null;
        }
        return (class_827<T>) RENDERERS.computeIfAbsent(type, t -> provider.create(new class_5614.class_5615()));
    }
}
