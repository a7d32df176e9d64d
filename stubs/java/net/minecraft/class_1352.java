// Stand-in for Minecraft's Goal (class_1352): one thing a mob may do, with the controls (flags) it needs.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    private final EnumSet<class_4134> flags = EnumSet.noneOf(class_4134.class);

    public abstract boolean method_6264();
    public boolean method_6266() { return method_6264(); }
    public void method_6269() {}
    public void method_6270() {}
    public void method_6268() {}

    public void method_6265(EnumSet<class_4134> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    /** Plain stand-in member. */
    public EnumSet<class_4134> flags() { return flags; }

    public enum class_4134 {
        field_18405, // MOVE
        field_18406  // LOOK
    }
}
