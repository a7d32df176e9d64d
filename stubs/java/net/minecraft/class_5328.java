// Stand-in for Minecraft's ItemUtils (class_5328).
package net.minecraft;

public final class class_5328 {
    /** Uses one of the empty stack and gives the filled one: in the hand when the stack is used up, else into the inventory or dropped. */
    public static class_1799 method_30012(class_1799 empty, class_1657 player, class_1799 filled) {
        if (player.method_31549().field_7477) {
            if (!player.method_31548().contains(filled.method_7909())) player.method_31548().method_7394(filled);
            return empty;
        }
        empty.method_7934(1);
        if (empty.method_7960()) return filled;
        if (!player.method_31548().method_7394(filled)) player.method_7328(filled, false);
        return empty;
    }

    private class_5328() {}
}
