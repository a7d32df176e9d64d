// Stand-in for Minecraft's NumberProvider (class_5658).
package net.minecraft;

public interface class_5658 {
    /** Plain stand-in member: a whole number drawn from this provider. */
    int getInt(class_5819 random);
}
