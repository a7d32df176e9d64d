// Stand-in for Minecraft's CollisionContext (class_3726): a parameter type only.
package net.minecraft;

public interface class_3726 {
}
