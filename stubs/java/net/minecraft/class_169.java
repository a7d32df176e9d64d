// Stand-in for Minecraft's LootContextParam (class_169): a named loot parameter.
package net.minecraft;

public record class_169<T>(String name) {
}
