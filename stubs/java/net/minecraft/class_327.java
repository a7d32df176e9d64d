// Stand-in for Minecraft's Font (class_327): text width only, 6 pixels a character; a formatting
// code (the section sign and the character after it) has no width.
package net.minecraft;

public class class_327 {
    public static final int CHARACTER_WIDTH = 6;

    /** width(String). */
    public int method_1727(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') {
                i++; // skip the code character too
            } else {
                width += CHARACTER_WIDTH;
            }
        }
        return width;
    }
}
