// Stand-in for Minecraft's Attributes (class_5134).
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23719 = class_6880.direct(new class_1320("movement_speed", 0.7));
    public static final class_6880<class_1320> field_23718 = class_6880.direct(new class_1320("knockback_resistance", 0.0));
    public static final class_6880<class_1320> field_47760 = class_6880.direct(new class_1320("scale", 1.0));
    /** Plain stand-in member: maximum health, which the code reads through getMaxHealth. */
    public static final class_6880<class_1320> MAX_HEALTH = class_6880.direct(new class_1320("max_health", 20.0));

    private class_5134() {}
}
