// Stand-in for Minecraft's Biome (class_1959): only its Precipitation kinds.
package net.minecraft;

public class class_1959 {
    public enum class_1963 {
        field_9384 // NONE
    }
}
