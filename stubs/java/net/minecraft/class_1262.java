// Stand-in for Minecraft's ContainerHelper (class_1262): saving item slots as an "Items" list, and taking from slots.
package net.minecraft;

import java.util.List;

public final class class_1262 {
    public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> items, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).method_7960()) {
                class_2487 item = items.get(i).save();
                // Slot is stored as an int here, where Minecraft writes a byte; the registries
                // argument goes unused.
                item.method_10569("Slot", i);
                list.add(item);
            }
        }
        tag.method_10566("Items", list);
        return tag;
    }

    public static void method_5429(class_2487 tag, class_2371<class_1799> items, class_7225.class_7874 registries) {
        for (class_2487 item : tag.getList("Items")) {
            int slot = item.method_10550("Slot");
            if (slot >= 0 && slot < items.size()) items.set(slot, class_1799.parse(item));
        }
    }

    public static class_1799 method_5430(List<class_1799> items, int slot, int amount) {
        return slot >= 0 && slot < items.size() && !items.get(slot).method_7960() && amount > 0 ? items.get(slot).split(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> items, int slot) {
        return slot >= 0 && slot < items.size() ? items.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    private class_1262() {}
}
