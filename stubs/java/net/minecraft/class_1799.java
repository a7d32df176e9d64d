// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and damage.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    /** Plain stand-in member: a stack of count items. */
    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = this.item == null ? 0 : count;
    }

    public boolean method_7960() { return item == null || count <= 0; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public int method_7914() { return item == null ? 64 : item.maxStackSize(); }
    public void method_7933(int n) { method_7939(count + n); }
    public void method_7934(int n) { method_7933(-n); }
    public void method_7939(int n) { if (this != field_8037) count = n; }
    public class_1799 method_7972() { return method_46651(count); }
    public class_1799 method_46651(int n) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, n);
        copy.damage = damage;
        return copy;
    }
    public boolean method_31574(class_1792 other) { return !method_7960() && item == other; }
    public boolean method_31573(class_6862<class_1792> tag) { return !method_7960() && tag.contains(item); }
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7960() ? b.method_7960() : !b.method_7960() && a.item == b.item && a.damage == b.damage;
    }

    /** Takes durability damage; the stack breaks (shrinks by one) at its maximum. Infinite-material players take none. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (item == null || item.maxDamage() <= 0) return;
        if (entity instanceof class_1657 player && player.method_31549().field_7477) return;
        // The full amount is added with no Unbreaking chance, and breaking plays no sound and
        // fires no break callback, unlike Minecraft's ItemStack.
        damage += amount;
        if (damage >= item.maxDamage()) {
            method_7934(1);
            damage = 0;
        }
    }

    /** Called by the game when a player uses this stack on a living entity. */
    public class_1269 method_7920(class_1657 player, class_1309 target, class_1268 hand) {
        return item.method_7847(this, player, target, hand);
    }

    /** Plain stand-in members. */
    public class_1792 method_7909() { return method_7960() ? null : item; }
    public int damage() { return damage; }
    public class_1799 split(int n) {
        int taken = Math.min(n, count);
        class_1799 part = method_46651(taken);
        method_7934(taken);
        return part;
    }

    public class_2487 save() {
        class_2487 tag = new class_2487();
        tag.method_10582("id", class_7923.ITEM.method_10221(item).toString());
        tag.method_10569("count", count);
        if (damage > 0) tag.method_10569("Damage", damage);
        return tag;
    }

    public static class_1799 parse(class_2487 tag) {
        class_1792 item = class_7923.ITEM.get(class_2960.parse(tag.method_10558("id")));
        if (item == null) return field_8037;
        class_1799 stack = new class_1799(item, tag.method_10550("count"));
        stack.damage = tag.method_10550("Damage");
        return stack;
    }

    @Override
    public String toString() { return method_7960() ? "0 air" : count + " " + item; }
}
