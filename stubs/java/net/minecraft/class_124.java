// Stand-in for Minecraft's ChatFormatting (class_124): the colours the code sets.
package net.minecraft;

public enum class_124 {
    field_1065('6'), // GOLD
    field_1068('f'), // WHITE
    field_1061('c'); // RED

    private final char code;

    class_124(char code) { this.code = code; }

    /** Plain stand-in member: the section-sign formatting code. */
    public char code() { return code; }
}
