// Stand-in for Minecraft's Containers (class_1264).
package net.minecraft;

public final class class_1264 {
    /** Drops every slot's stack as an item entity at the block; the slots are left empty. */
    public static void method_5451(class_1937 level, class_2338 pos, class_1263 container) {
        for (int i = 0; i < container.method_5439(); i++) {
            class_1799 stack = container.method_5438(i);
            class_2248.method_9577(level, pos, stack.split(stack.method_7947()));
        }
    }

    private class_1264() {}
}
