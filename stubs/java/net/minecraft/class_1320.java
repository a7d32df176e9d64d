// Stand-in for Minecraft's Attribute (class_1320): a named attribute with a default value.
package net.minecraft;

public record class_1320(String name, double defaultValue) {
}
