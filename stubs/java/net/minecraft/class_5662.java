// Stand-in for Minecraft's UniformGenerator (class_5662): a whole number between min and max, both included.
package net.minecraft;

public record class_5662(float min, float max) implements class_5658 {
    public static class_5662 method_32462(float min, float max) { return new class_5662(min, max); }

    @Override
    public int getInt(class_5819 random) {
        int lo = (int) Math.floor(min), hi = (int) Math.floor(max);
        return hi <= lo ? lo : lo + random.method_43048(hi - lo + 1);
    }
}
