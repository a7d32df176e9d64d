// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the code names, plus the few a world here is built from.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public final class class_2246 {
    /** Plain stand-in members: blocks the code never names. */
    public static final class_2248 AIR = register("air", new class_2248(class_4970.class_2251.method_9637().air()));
    public static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5f)));
    public static final class_2248 SAND = register("sand", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 WHITE_WOOL = register("white_wool", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 OAK_LEAVES = register("oak_leaves", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** A campfire: lit unless set otherwise. */
    public static final class_2248 CAMPFIRE = register("campfire", new class_2248(class_4970.class_2251.method_9637().method_22488()) {
        {
            // Only LIT is defined; the game's campfire also has facing, signal-fire and
            // waterlogged properties and a block entity.
            this.method_9590(this.field_10647.method_11664().method_11657(class_2741.field_12548, true));
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(class_2741.field_12548);
        }

        @Override
        protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
            return class_2248.method_9541(0, 0, 0, 16, 7, 16);
        }
    });

    /**
     * Plain blocks here: no snowy state on grass, podzol or mycelium, no axis on hay, no water
     * soaking by sponge.
     */
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5f)));
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6f)));
    public static final class_2248 field_10520 = register("podzol", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5f)));
    public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5f)));
    public static final class_2248 field_10402 = register("mycelium", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6f)));
    public static final class_2248 field_37576 = register("mud", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5f)));
    public static final class_2248 field_10359 = register("hay_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5f)));
    public static final class_2248 field_10258 = register("sponge", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6f)));
    /** The empty cauldron: uses the empty-cauldron interaction map. */
    public static final class_2248 field_10593 = register("cauldron", new class_2275(class_4970.class_2251.method_9637().method_9632(2.0f), class_5620.field_27775) {
        @Override
        protected MapCodec<? extends class_2275> method_53969() { return new MapCodec<class_2275>(p -> this); }

        @Override
        public boolean method_32766(class_2680 state) { return false; }

        @Override
        protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
            // Hollows only the basin; the game's cauldron also cuts gaps between its legs.
            return class_259.method_1072(class_259.BLOCK, class_2248.method_9541(2, 4, 2, 14, 16, 14), class_247.field_16886);
        }
    });

    private static class_2248 register(String id, class_2248 block) {
        return class_7923.BLOCK.register(class_2960.method_60655("minecraft", id), block);
    }

    private class_2246() {}
}
