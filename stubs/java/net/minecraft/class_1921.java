// Stand-in for Minecraft's RenderType (class_1921): the block render layers, by name only.
package net.minecraft;

/**
 * Each layer holds only a name here, none of the game's render state.
 */
public final class class_1921 {
    private static final class_1921 SOLID = new class_1921("solid");
    private static final class_1921 CUTOUT = new class_1921("cutout");
    private static final class_1921 TRANSLUCENT = new class_1921("translucent");

    private final String name;

    private class_1921(String name) {
        this.name = name;
    }

    /** cutout. */
    public static class_1921 method_23581() {
        return CUTOUT;
    }

    public static class_1921 solid() {
        return SOLID;
    }

    public static class_1921 translucent() {
        return TRANSLUCENT;
    }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
