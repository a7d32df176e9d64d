// Stand-in for Minecraft's ItemInteractionResult (class_9062): the outcome of using an item on a block.
package net.minecraft;

public enum class_9062 {
    SUCCESS,
    CONSUME,
    field_47731, // PASS_TO_DEFAULT_BLOCK_INTERACTION
    FAIL;

    public static class_9062 method_55644(boolean clientSide) {
        return clientSide ? SUCCESS : CONSUME;
    }

    /** Plain stand-in member: the matching InteractionResult. */
    public class_1269 result() {
        return switch (this) {
            case SUCCESS -> class_1269.field_5812;
            case CONSUME -> class_1269.CONSUME;
            case field_47731 -> class_1269.field_5811;
            case FAIL -> class_1269.field_5814;
        };
    }
}
