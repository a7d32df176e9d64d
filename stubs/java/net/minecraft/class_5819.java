// Stand-in for Minecraft's RandomSource (class_5819), over java.util.Random.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    int method_43048(int bound);
    boolean method_43056();
    float method_43057();
    double method_43059();

    static class_5819 method_43047() { return new Plain(new Random()); }
    static class_5819 method_43049(long seed) { return new Plain(new Random(seed)); }

    /** The stand-in's implementation. */
    record Plain(Random random) implements class_5819 {
        @Override public int method_43048(int bound) { return random.nextInt(bound); }
        @Override public boolean method_43056() { return random.nextBoolean(); }
        @Override public float method_43057() { return random.nextFloat(); }
        @Override public double method_43059() { return random.nextGaussian(); }
    }
}
