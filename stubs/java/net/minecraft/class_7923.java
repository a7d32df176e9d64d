// Stand-in for Minecraft's BuiltInRegistries (class_7923): the registries, filled with the vanilla entries the code names.
package net.minecraft;

import java.util.List;

public final class class_7923 {
    public static final class_7922<class_1299<?>> field_41177 = new class_2370<>(class_7924.ENTITY_TYPE);
    /** Plain stand-in members: the other registries the mod registers into. */
    public static final class_2378<class_2248> BLOCK = new class_2370<>(class_7924.field_41254);
    public static final class_2378<class_1792> ITEM = new class_2370<>(class_7924.field_41197);
    public static final class_2378<class_2591<?>> BLOCK_ENTITY_TYPE = new class_2370<>(class_7924.field_41255);
    public static final class_2378<class_1761> CREATIVE_MODE_TAB = new class_2370<>(class_7924.field_44688);
    private static final List<class_2378<?>> ALL = List.of(field_41177, BLOCK, ITEM, BLOCK_ENTITY_TYPE, CREATIVE_MODE_TAB);

    /** Plain stand-in member: the game's bootstrap, run by the loader before any mod initializes: loads the vanilla content classes. */
    public static void bootstrap() {
        class_2246.field_10593.method_9564();
        class_1802.field_8550.method_7854();
        class_1299.field_6085.toString();
        class_3481.field_23799.toString();
        class_3489.field_15544.toString();
    }

    /** Plain stand-in member: the registry with the given key. */
    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> byKey(class_5321<? extends class_2378<T>> key) {
        for (class_2378<?> r : ALL) if (r.key() == key) return (class_2378<T>) r;
        throw new IllegalArgumentException("No registry " + key);
    }

    private class_7923() {}
}
