// Stand-in for Minecraft's InteractionResult (class_1269).
package net.minecraft;

public enum class_1269 {
    field_5812, // SUCCESS
    CONSUME,
    field_5811, // PASS
    field_5814; // FAIL

    public static class_1269 method_29236(boolean clientSide) {
        return clientSide ? field_5812 : CONSUME;
    }

    /** Plain stand-in member: whether the action was taken. */
    public boolean consumesAction() {
        return this == field_5812 || this == CONSUME;
    }
}
