// Stand-in for Minecraft's LootContextParamSets (class_173).
package net.minecraft;

public final class class_173 {
    public static final class_176 field_1173 = new class_176("entity");

    private class_173() {}
}
