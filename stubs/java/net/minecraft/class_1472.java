// Stand-in for Minecraft's Sheep (class_1472): eats wheat, keeps its wool colour and whether it is sheared.
package net.minecraft;

public class class_1472 extends class_1429 implements class_5147 {
    private boolean sheared;
    private class_1767 color = class_1767.field_7952;

    public class_1472(class_1299<? extends class_1472> type, class_1937 level) {
        super(type, level);
    }

    public boolean method_6629() { return sheared; }
    public void method_6635(boolean sheared) { this.sheared = sheared; }
    public class_1767 method_6633() { return color; }
    public void method_6631(class_1767 color) { this.color = color; }

    @Override
    public boolean method_27072() { return method_5805() && !sheared && !method_6109(); }

    @Override
    protected void method_5958() {
        super.method_5958();
    }

    @Override
    public boolean method_6481(class_1799 stack) { return stack.method_31574(class_1802.field_8861); }

    /** The lamb takes the colour of one parent. */
    @Override
    public class_1296 method_5613(class_3218 level, class_1296 partner) {
        class_1472 lamb = class_1299.field_6115.method_5883(level);
        // This stub picks one parent's colour at random. Minecraft's Sheep first tries to mix both
        // parents' dyes and falls back to one parent's colour only when they don't mix.
        if (lamb != null) lamb.method_6631(random.method_43056() || !(partner instanceof class_1472 p) ? color : p.color);
        return lamb;
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10556("Sheared", sheared);
        tag.method_10569("Color", color.ordinal());
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        sheared = tag.method_10577("Sheared");
        color = class_1767.values()[tag.method_10550("Color")];
    }
}
