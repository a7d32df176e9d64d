// Stand-in for Minecraft's BlockEntity (class_2586): data kept at a block position, saved with its type's id.
package net.minecraft;

/**
 * setChanged (method_5431) here only sets a flag, while the game's also marks the block's chunk
 * for saving when a level is set.
 */
public abstract class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;
    private class_2680 blockState;
    protected class_1937 field_11863;
    private boolean changed;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos;
        this.blockState = state;
    }

    public class_2338 method_11016() { return pos; }
    public class_2680 method_11010() { return blockState; }
    public class_1937 method_10997() { return field_11863; }
    public void method_5431() { changed = true; }

    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {}
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {}

    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); }
    public class_2596<class_2602> method_38235() { return null; }

    /** Plain stand-in members, named after the game's methods they stand for. */
    public class_2591<?> getType() { return type; }
    public boolean isChanged() { return changed; }
    void setBlockState(class_2680 state) { this.blockState = state; }

    public class_2487 saveWithoutMetadata(class_7225.class_7874 registries) {
        class_2487 tag = new class_2487();
        method_11007(tag, registries);
        return tag;
    }

    public void loadWithComponents(class_2487 tag, class_7225.class_7874 registries) {
        method_11014(tag, registries);
    }
}
