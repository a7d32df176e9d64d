// Stand-in for Minecraft's BooleanOp (class_247).
package net.minecraft;

public enum class_247 {
    field_16886 // ONLY_FIRST
}
