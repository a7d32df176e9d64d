// Stand-in for Minecraft's ExperienceOrb (class_1303): an amount of experience lying in the world.
package net.minecraft;

public class class_1303 extends class_1297 {
    private final int value;

    public class_1303(class_1937 level, double x, double y, double z, int value) {
        super(class_1299.EXPERIENCE_ORB, level);
        this.value = value;
        method_5814(x, y, z);
    }

    /** Plain stand-in member. */
    public int value() { return value; }
}
