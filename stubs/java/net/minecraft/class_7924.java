// Stand-in for Minecraft's Registries (class_7924): the keys of the registries the mod registers into.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.createRegistryKey(class_2960.method_60655("minecraft", "block"));
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.createRegistryKey(class_2960.method_60655("minecraft", "item"));
    public static final class_5321<class_2378<class_2591<?>>> field_41255 = class_5321.createRegistryKey(class_2960.method_60655("minecraft", "block_entity_type"));
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.createRegistryKey(class_2960.method_60655("minecraft", "creative_mode_tab"));
    /** Plain stand-in members for the registries the code reads but never names by key. */
    public static final class_5321<class_2378<class_1299<?>>> ENTITY_TYPE = class_5321.createRegistryKey(class_2960.method_60655("minecraft", "entity_type"));
    public static final class_5321<class_2378<class_52>> LOOT_TABLE = class_5321.createRegistryKey(class_2960.method_60655("minecraft", "loot_table"));

    private class_7924() {}
}
