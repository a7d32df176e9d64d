// Stand-in for Minecraft's BiomeColors (class_1163): the stand-in world has no biomes, so every
// position has the default (plains) water colour.
package net.minecraft;

public final class class_1163 {
    /** The default water colour of the overworld biomes, 0x3F76E4. */
    public static final int DEFAULT_WATER_COLOR = 4159204;

    private class_1163() {
    }

    /** getAverageWaterColor(level, pos). */
    public static int method_4961(class_1920 level, class_2338 pos) {
        return DEFAULT_WATER_COLOR;
    }
}
