// Stand-in for Minecraft's LootContextParamSet (class_176).
package net.minecraft;

public record class_176(String name) {
}
