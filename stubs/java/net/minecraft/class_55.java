// Stand-in for Minecraft's LootPool (class_55): rolls a number of times, each roll one of its entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_55 {
    private final class_5658 rolls;
    private final List<class_79> entries;

    private class_55(class_5658 rolls, List<class_79> entries) {
        this.rolls = rolls;
        this.entries = List.copyOf(entries);
    }

    public static class_56 method_347() { return new class_56(); }

    /** Plain stand-in member. */
    void addRandomItems(class_5819 random, Consumer<class_1799> out) {
        if (entries.isEmpty()) return;
        for (int i = rolls.getInt(random); i > 0; i--) {
            // Every entry is equally likely here, where the game weighs entries by their weight
            // and skips those whose conditions fail.
            class_1799 stack = entries.get(random.method_43048(entries.size())).create(random);
            if (!stack.method_7960()) out.accept(stack);
        }
    }

    public static class class_56 {
        private class_5658 rolls = r -> 1;
        private final List<class_79> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) { this.rolls = rolls; return this; }
        public class_56 method_351(class_79.class_80<?> entry) { entries.add(entry.build()); return this; }

        /** Plain stand-in member. */
        public class_55 build() { return new class_55(rolls, entries); }
    }
}
