// Stand-in for Minecraft's ParticleTypes (class_2398): the particles the code sends.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11201 = new class_2400("heart");
    public static final class_2400 field_11251 = new class_2400("smoke");
    /** The catalogue could not tell which vanilla particle this is; the code uses it as the cow's milk-ready cue. */
    public static final class_2400 field_11207 = new class_2400("milk_ready_cue");
    public static final class_2396<class_2388> field_11217 = new class_2396<>("block");
    public static final class_2396<class_2392> field_11218 = new class_2396<>("item");

    private class_2398() {}
}
