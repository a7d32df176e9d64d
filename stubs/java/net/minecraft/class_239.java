// Stand-in for Minecraft's HitResult (class_239): a parameter type only.
package net.minecraft;

public interface class_239 {
}
