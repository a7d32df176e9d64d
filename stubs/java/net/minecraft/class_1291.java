// Stand-in for Minecraft's MobEffect (class_1291): a named effect.
package net.minecraft;

public record class_1291(String name) {
}
