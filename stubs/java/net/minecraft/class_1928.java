// Stand-in for Minecraft's GameRules (class_1928): boolean rules, each with its default.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313 field_19391 = new class_4313("doMobLoot", true);

    private final Map<class_4313, Boolean> values = new HashMap<>();

    public boolean method_8355(class_4313 key) { return values.getOrDefault(key, key.defaultValue); }

    /** Plain stand-in member: sets a rule. */
    public void set(class_4313 key, boolean value) { values.put(key, value); }

    public static final class class_4313 {
        final String name;
        final boolean defaultValue;

        class_4313(String name, boolean defaultValue) { this.name = name; this.defaultValue = defaultValue; }

        @Override public String toString() { return name; }
    }
}
