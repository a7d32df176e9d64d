// Stand-in for Minecraft's ItemTags (class_3489): the item tags the code reads, with the stand-in's vanilla items in them.
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_15544 = class_6862.of("minecraft:wool",
            class_1802.field_19044, class_1802.field_19045, class_1802.field_19046, class_1802.field_19047,
            class_1802.field_19048, class_1802.field_19049, class_1802.field_19050, class_1802.field_19051,
            class_1802.field_19052, class_1802.field_19053, class_1802.field_19054, class_1802.field_19055,
            class_1802.field_19056, class_1802.field_19057, class_1802.field_19058, class_1802.field_19059);
    public static final class_6862<class_1792> field_15558 = class_6862.of("minecraft:leaves", class_1802.byId("oak_leaves"));
    public static final class_6862<class_1792> field_20344 = class_6862.of("minecraft:flowers", class_1802.byId("dandelion"), class_1802.byId("poppy"), class_1802.byId("sunflower"));
    public static final class_6862<class_1792> field_15528 = class_6862.of("minecraft:saplings", class_1802.byId("oak_sapling"));
    public static final class_6862<class_1792> field_20343 = class_6862.of("minecraft:tall_flowers", class_1802.byId("sunflower"));
    /** Which 1.20 tag this is is not known here, so no item is put in it. */
    public static final class_6862<class_1792> field_44591 = class_6862.of("minecraft:unidentified_field_44591");

    private class_3489() {}
}
