// Stand-in for Minecraft's MobEffects (class_1294): the effects the code names.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5924 = class_6880.direct(new class_1291("regeneration"));
    public static final class_6880<class_1291> field_5898 = class_6880.direct(new class_1291("absorption"));
    public static final class_6880<class_1291> field_5904 = class_6880.direct(new class_1291("speed"));

    private class_1294() {}
}
