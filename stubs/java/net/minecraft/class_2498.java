// Stand-in for Minecraft's SoundType (class_2498): a block's sound set, named.
package net.minecraft;

public record class_2498(String name) {
    public static final class_2498 field_11545 = new class_2498("slime_block");
    public static final class_2498 field_11547 = new class_2498("wood");
    public static final class_2498 field_11535 = new class_2498("grass");
    /** Plain stand-in member: the default sound set. */
    public static final class_2498 STONE = new class_2498("stone");
}
