// Stand-in for Minecraft's Projectile (class_1676).
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    protected class_1676(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
    }

    /**
     * This is empty here, while Minecraft's projectile passes the hit on to its entity-hit or
     * block-hit handler.
     */
    protected void method_7488(class_239 result) {}
}
