// Stand-in for Minecraft's BlockColor (class_322): a block's tint colour for a state at a place.
package net.minecraft;

@FunctionalInterface
public interface class_322 {
    /** The RGB tint for this tint index, or -1 for none; level and pos may be null. */
    int getColor(class_2680 state, class_1920 level, class_2338 pos, int tintIndex);
}
