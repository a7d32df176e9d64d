// Stand-in for Minecraft's ThrowableItemProjectile (class_3857).
package net.minecraft;

public abstract class class_3857 extends class_1682 {
    protected class_3857(class_1299<? extends class_3857> type, class_1937 level) {
        super(type, level);
    }
}
