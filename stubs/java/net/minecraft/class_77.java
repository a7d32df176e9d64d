// Stand-in for Minecraft's LootItem (class_77): an entry giving an item.
package net.minecraft;

public class class_77 extends class_85 {
    private final class_1792 item;
    private final class_5658 count;

    private class_77(class_1792 item, class_5658 count) {
        this.item = item;
        this.count = count;
    }

    public static class_85.class_86<?> method_411(class_1935 item) {
        return new Builder(item.method_8389());
    }

    /**
     * Count is drawn here; Minecraft's LootItem gives one item, which loot functions may change.
     */
    @Override
    public class_1799 create(class_5819 random) { return new class_1799(item, count.getInt(random)); }

    private static final class Builder extends class_85.class_86<Builder> {
        private final class_1792 item;

        Builder(class_1792 item) { this.item = item; }

        @Override
        public class_79 build() { return new class_77(item, count); }
    }
}
