// Stand-in for Minecraft's BlockHitResult (class_3965): where a block was clicked.
package net.minecraft;

public class class_3965 implements class_239 {
    private final class_2338 pos;
    private final class_2350 face;

    public class_3965(class_2338 pos, class_2350 face) { this.pos = pos; this.face = face; }

    /** Plain stand-in members. */
    public class_2338 pos() { return pos; }
    public class_2350 face() { return face; }
}
