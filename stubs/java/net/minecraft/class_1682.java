// Stand-in for Minecraft's ThrowableProjectile (class_1682): flies with gravity and hits what it runs into.
package net.minecraft;

public abstract class class_1682 extends class_1676 {
    protected class_1682(class_1299<? extends class_1682> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 v = method_18798();
        move(v.field_1352, v.field_1351, v.field_1350);
        if (method_24828() || field_5976) {
            method_7488(new class_3965(method_24515(), class_2350.field_11036));
            return;
        }
        method_18800(v.field_1352 * 0.99, v.field_1351 * 0.99 - 0.03, v.field_1350 * 0.99);
    }
}
