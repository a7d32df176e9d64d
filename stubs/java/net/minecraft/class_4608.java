// Stand-in for Minecraft's OverlayTexture (class_4608): only the packed "no overlay" value.
package net.minecraft;

public final class class_4608 {
    /** NO_OVERLAY: u 0, v 10 packed as (v << 16) | u. */
    public static final int field_21444 = 10 << 16;

    private class_4608() {
    }
}
