// Stand-in for Architectury's ColorHandlerRegistry (dev.architectury.registry.client.rendering): keeps
// the colour handler of each block, resolving the block suppliers when the client asks for a colour.
package dev.architectury.registry.client.rendering;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1920;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_322;

public final class ColorHandlerRegistry {
    private record Entry(class_322 color, List<Supplier<? extends class_2248>> blocks) {
    }

    private static final List<Entry> BLOCK_COLORS = new ArrayList<>();

    private ColorHandlerRegistry() {
    }

    @SafeVarargs
    public static void registerBlockColors(class_322 color, Supplier<? extends class_2248>... blocks) {
        List<Supplier<? extends class_2248>> list = new ArrayList<>();
        for (Supplier<? extends class_2248> block : blocks) {
            list.add(block);
        }
        BLOCK_COLORS.add(new Entry(color, List.copyOf(list)));
    }

    /** The colour handler of a block (the last registered for it), or null. */
    public static class_322 getBlockColor(class_2248 block) {
        class_322 found = null;
        for (Entry entry : BLOCK_COLORS) {
            for (Supplier<? extends class_2248> supplier : entry.blocks()) {
                if (supplier.get() == block) {
                    found = entry.color();
                }
            }
        }
        return found;
    }

    /** The tint of a state at a place for a tint index, as the client asks it; -1 (no tint) when the block has no handler. */
    public static int getColor(class_2680 state, class_1920 level, class_2338 pos, int tintIndex) {
        class_322 color = getBlockColor(state.method_26204());
        return color == null ? -1 : color.getColor(state, level, pos, tintIndex);
    }
}
