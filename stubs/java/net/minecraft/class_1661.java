// Stand-in for Minecraft's Inventory (class_1661): 36 slots, the first 9 the hotbar, and the offhand.
package net.minecraft;

public class class_1661 {
    public static final int SIZE = 36;
    private final class_1799[] items = new class_1799[SIZE];
    class_1799 offhand = class_1799.field_8037;
    int selected;

    public class_1661() {
        java.util.Arrays.fill(items, class_1799.field_8037);
    }

    /** Moves as much of the stack in as fits (onto like stacks first); true when it all went in. */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < SIZE && !stack.method_7960(); i++) {
            class_1799 in = items[i];
            if (!in.method_7960() && class_1799.method_31577(in, stack) && in.method_7947() < in.method_7914()) {
                int n = Math.min(stack.method_7947(), in.method_7914() - in.method_7947());
                in.method_7933(n);
                stack.method_7934(n);
            }
        }
        for (int i = 0; i < SIZE && !stack.method_7960(); i++) {
            if (items[i].method_7960()) {
                int n = Math.min(stack.method_7947(), stack.method_7914());
                items[i] = stack.method_46651(n);
                stack.method_7934(n);
            }
        }
        return stack.method_7960();
    }

    /** Plain stand-in members. */
    public class_1799 getItem(int slot) { return items[slot]; }
    public void setItem(int slot, class_1799 stack) { items[slot] = stack; }
    public class_1799 getSelected() { return items[selected]; }
    public boolean contains(class_1792 item) {
        for (class_1799 s : items) if (s.method_31574(item)) return true;
        return offhand.method_31574(item);
    }
    public int count(class_1792 item) {
        int n = offhand.method_31574(item) ? offhand.method_7947() : 0;
        for (class_1799 s : items) if (s.method_31574(item)) n += s.method_7947();
        return n;
    }
}
