// Stand-in for Architectury's RenderTypeRegistry (dev.architectury.registry.client.rendering): keeps the
// render layer of each block; a block without one is drawn solid.
package dev.architectury.registry.client.rendering;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_2248;

public final class RenderTypeRegistry {
    private static final Map<class_2248, class_1921> BLOCK_TYPES = new IdentityHashMap<>();

    private RenderTypeRegistry() {
    }

    public static void register(class_1921 type, class_2248... blocks) {
        for (class_2248 block : blocks) {
            BLOCK_TYPES.put(block, type);
        }
    }

    /** The render layer of a block: the one registered for it, else solid. */
    public static class_1921 getRenderType(class_2248 block) {
        return BLOCK_TYPES.getOrDefault(block, class_1921.solid());
    }
}
