// Stand-in for Minecraft's BuiltInLootTables (class_39).
package net.minecraft;

/**
 * Only the empty table's key is kept, of the game's many.
 */
public final class class_39 {
    public static final class_5321<class_52> field_844 = class_5321.create(class_7924.LOOT_TABLE, class_2960.method_60655("minecraft", "empty"));

    private class_39() {}
}
