// Stand-in for Minecraft's LootParams (class_8567): the level and the named parameters of a loot roll.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8567 {
    private final class_3218 level;
    private final Map<class_169<?>, Object> params;

    private class_8567(class_3218 level, Map<class_169<?>, Object> params) {
        this.level = level;
        this.params = Map.copyOf(params);
    }

    /** Plain stand-in members. */
    public class_3218 level() { return level; }
    @SuppressWarnings("unchecked")
    public <T> T get(class_169<T> param) { return (T) params.get(param); }

    public static class class_8568 {
        private final class_3218 level;
        private final Map<class_169<?>, Object> params = new HashMap<>();

        public class_8568(class_3218 level) { this.level = level; }

        public <T> class_8568 method_51874(class_169<T> param, T value) { params.put(param, value); return this; }
        public <T> class_8568 method_51877(class_169<T> param, T value) { if (value != null) params.put(param, value); return this; }
        /**
         * Ignores the set, unlike Minecraft, which throws on missing required or unlisted
         * parameters.
         */
        public class_8567 method_51875(class_176 set) { return new class_8567(level, params); }
    }
}
