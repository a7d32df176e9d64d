// Stand-in for Minecraft's LootTable (class_52): pools rolled in order; the built-in tables of the vanilla animals.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Rolling a table here only picks items and counts, and the params give nothing but the level,
 * with none of the game's luck, conditions or item functions.
 */
public class class_52 {
    public static final class_52 EMPTY = new class_52(List.of());
    private final List<class_55> pools;

    private class_52(List<class_55> pools) { this.pools = List.copyOf(pools); }

    /** Rolls every pool; a seed of 0 uses the level's random. */
    public void method_51880(class_8567 params, long seed, Consumer<class_1799> output) {
        class_5819 random = seed == 0L ? params.level().field_9229 : class_5819.method_43049(seed);
        for (class_55 pool : pools) pool.addRandomItems(random, output);
    }

    /** Plain stand-in members: a table under construction, and the vanilla tables loaded at server start. */
    public static class Builder {
        private final List<class_55> pools = new ArrayList<>();

        public Builder addPool(class_55.class_56 pool) { pools.add(pool.build()); return this; }
        public class_52 build() { return new class_52(pools); }
    }

    public static Map<class_5321<class_52>, Builder> builtIn() {
        Map<class_5321<class_52>, Builder> tables = new LinkedHashMap<>();
        tables.put(class_1299.field_6085.defaultLootTable(), new Builder()
                .addPool(pool(class_1802.field_8745, 0, 2))
                .addPool(pool(class_1802.field_8046, 1, 3)));
        tables.put(class_1299.field_6132.defaultLootTable(), new Builder()
                .addPool(pool(class_1802.field_8153, 0, 2))
                .addPool(pool(class_1802.byId("chicken"), 1, 1)));
        tables.put(class_1299.field_6093.defaultLootTable(), new Builder().addPool(pool(class_1802.byId("porkchop"), 1, 3)));
        tables.put(class_1299.field_6115.defaultLootTable(), new Builder().addPool(pool(class_1802.byId("mutton"), 1, 2)));
        tables.put(class_1299.field_30052.defaultLootTable(), new Builder());
        return tables;
    }

    /**
     * Each pool is one entry with a uniform count from min to max, and has no conditions or
     * functions, unlike the game's animal tables.
     */
    private static class_55.class_56 pool(class_1792 item, int min, int max) {
        return class_55.method_347().method_351(class_77.method_411(item).count(class_5662.method_32462(min, max)));
    }
}
