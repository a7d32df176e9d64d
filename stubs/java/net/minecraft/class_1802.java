// Stand-in for Minecraft's Items (class_1802): the vanilla items the code names, plus a few a world here uses (by id through byId).
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8705 = register("water_bucket", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8103 = register("milk_bucket", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8574 = register("potion", new class_1812(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8803 = register("egg", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8861 = register("wheat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8179 = register("carrot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8317 = register("wheat_seeds", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8046 = register("beef", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8745 = register("leather", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8153 = register("feather", new class_1792(new class_1792.class_1793()));
    /**
     * The wool items are plain items here, not the block items they are in Minecraft.
     */
    public static final class_1792 field_19044 = wool("white");
    public static final class_1792 field_19045 = wool("orange");
    public static final class_1792 field_19046 = wool("magenta");
    public static final class_1792 field_19047 = wool("light_blue");
    public static final class_1792 field_19048 = wool("yellow");
    public static final class_1792 field_19049 = wool("lime");
    public static final class_1792 field_19050 = wool("pink");
    public static final class_1792 field_19051 = wool("gray");
    public static final class_1792 field_19052 = wool("light_gray");
    public static final class_1792 field_19053 = wool("cyan");
    public static final class_1792 field_19054 = wool("purple");
    public static final class_1792 field_19055 = wool("blue");
    public static final class_1792 field_19056 = wool("brown");
    public static final class_1792 field_19057 = wool("green");
    public static final class_1792 field_19058 = wool("red");
    public static final class_1792 field_19059 = wool("black");

    static {
        // Vanilla items the code never names; reach them with byId.
        for (String id : new String[] {"oak_leaves", "oak_sapling", "dandelion", "poppy", "sunflower", "potato",
                "porkchop", "mutton", "chicken", "gunpowder", "splash_potion", "stick"}) {
            // Each becomes a plain item stacking to 64 with no food or block. In Minecraft the
            // leaves, sapling and flowers are block items, the potato and the meats are food, and
            // splash potions stack to one.
            register(id, new class_1792(new class_1792.class_1793()));
        }
    }

    /** Plain stand-in member: a vanilla item by its path under "minecraft". */
    public static class_1792 byId(String path) {
        return class_7923.ITEM.get(class_2960.method_60655("minecraft", path));
    }

    private static class_1792 wool(String colour) {
        return register(colour + "_wool", new class_1792(new class_1792.class_1793()));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_7923.ITEM.register(class_2960.method_60655("minecraft", id), item);
    }

    private class_1802() {}
}
