// Stand-in for Minecraft's Item (class_1792) and its Properties (with Architectury's injected arch$tab).
package net.minecraft;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

public class class_1792 implements class_1935 {
    private final class_1793 properties;

    public class_1792(class_1793 properties) {
        this.properties = properties;
    }

    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 target, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1799 method_7854() { return new class_1799(this); }

    @Override
    public class_1792 method_8389() { return this; }

    /** Plain stand-in members: the item's properties as set. */
    public int maxStackSize() { return properties.maxDamage > 0 ? 1 : properties.maxStackSize; }
    public int maxDamage() { return properties.maxDamage; }
    public class_4174 food() { return properties.food; }
    public Supplier<class_1761> tab() { return properties.tab; }

    @Override
    public String toString() {
        class_2960 id = class_7923.ITEM.method_10221(this);
        return id == null ? "unregistered item" : id.toString();
    }

    public static class class_1793 {
        int maxStackSize = 64;
        int maxDamage;
        class_4174 food;
        Supplier<class_1761> tab;

        /**
         * Unlike the game, this stub never rejects a stack size set together with durability;
         * maxStackSize() just reports 1 for damageable items.
         */
        public class_1793 method_7889(int size) { this.maxStackSize = size; return this; }
        public class_1793 method_7895(int durability) { this.maxDamage = durability; return this; }
        public class_1793 method_19265(class_4174 food) { this.food = food; return this; }

        /** Architectury's injected method: the creative tab that lists the item. */
        public class_1793 arch$tab(RegistrySupplier<class_1761> tab) { this.tab = tab; return this; }
    }
}
