// Stand-in for Mojang's RenderSystem (com.mojang.blaze3d.systems): only the shader colour, kept so
// recorded drawing can show a tint.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private static final float[] SHADER_COLOR = {1.0F, 1.0F, 1.0F, 1.0F};

    private RenderSystem() {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        SHADER_COLOR[0] = red;
        SHADER_COLOR[1] = green;
        SHADER_COLOR[2] = blue;
        SHADER_COLOR[3] = alpha;
    }

    /** The shader colour now set, as {red, green, blue, alpha} (a copy). */
    public static float[] getShaderColor() {
        return SHADER_COLOR.clone();
    }
}
