// Stand-in for Minecraft's Shearable (class_5147).
package net.minecraft;

public interface class_5147 {
    boolean method_27072();
}
