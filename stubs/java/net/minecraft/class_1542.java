// Stand-in for Minecraft's ItemEntity (class_1542): an item stack lying in the world, falling onto blocks.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack;

    public class_1542(class_1937 level, double x, double y, double z, class_1799 stack) {
        super(class_1299.ITEM, level);
        this.stack = stack;
        method_5814(x, y, z);
    }

    public class_1799 method_6983() { return stack; }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 v = method_18798();
        move(v.field_1352, v.field_1351 - 0.04, v.field_1350);
        method_18800(v.field_1352 * 0.98, method_24828() ? 0 : (v.field_1351 - 0.04) * 0.98, v.field_1350 * 0.98);
        // Unlike Minecraft's item entity, which is removed after 6000 ticks on the ground, this
        // stub never despawns with age.
        if (stack.method_7960() || method_23318() < -128) method_31472();
    }

    @Override
    protected void method_5652(class_2487 tag) { tag.method_10566("Item", stack.save()); }

    @Override
    protected void method_5749(class_2487 tag) { stack = class_1799.parse(tag.method_10562("Item")); }
}
