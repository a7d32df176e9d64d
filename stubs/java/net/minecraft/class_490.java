// Stand-in for Minecraft's InventoryScreen (class_490): only its static helper that draws a living
// entity in a box following the mouse; here it records the entity drawn into the GuiGraphics.
package net.minecraft;

public class class_490 {
    private class_490() {
    }

    /** renderEntityInInventoryFollowsMouse(graphics, x1, y1, x2, y2, scale, yOffset, mouseX, mouseY, entity). */
    public static void method_2486(class_332 graphics, int x1, int y1, int x2, int y2, int scale, float yOffset,
                                   float mouseX, float mouseY, class_1309 entity) {
        class_2960 typeId = class_7923.field_41177.method_10221(entity.method_5864());
        graphics.addLine("entity " + typeId + " id=" + entity.method_5628()
                + " box=" + x1 + "," + y1 + " to " + x2 + "," + y2 + " size=" + scale
                + " yOffset=" + class_332.number(yOffset)
                + " mouse=" + class_332.number(mouseX) + "," + class_332.number(mouseY));
    }
}
