// Stand-in for Minecraft's ClientLevel (class_638): the client's copy of the world, holding client-side entities by id.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() {
        super(true);
    }

    /** The client only shows block ticks; nothing is scheduled here. */
    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {}
}
