// Stand-in for Minecraft's NBT Tag (class_2520).
package net.minecraft;

public interface class_2520 {
    /** Plain stand-in member: a deep copy. */
    class_2520 copyTag();
}
