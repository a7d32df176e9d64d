// Stand-in for Minecraft's GuiGraphics (class_332): draws nothing, but records every drawing call in
// order as a readable line (textures, strings, tooltips, entities, fills), with the pose stack's
// transform and the shader colour when they are not the identity / white.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_332 {
    private final class_4587 pose = new class_4587();
    private final List<String> lines = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();
    private final List<class_2960> textures = new ArrayList<>();

    /** blit(texture, x, y, u, v, width, height, textureWidth, textureHeight). */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height,
                             int textureWidth, int textureHeight) {
        textures.add(texture);
        addLine("blit " + texture + " x=" + x + " y=" + y + " w=" + width + " h=" + height
                + " u=" + number(u) + " v=" + number(v) + " of " + textureWidth + "x" + textureHeight
                + where(x, y) + tint());
    }

    /** drawString(font, component, x, y, color, dropShadow); returns the x where the text ends. */
    public int method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean dropShadow) {
        return method_51433(font, text == null ? null : text.getString(), x, y, color, dropShadow);
    }

    /** drawString(font, string, x, y, color, dropShadow); returns the x where the text ends. */
    public int method_51433(class_327 font, String text, int x, int y, int color, boolean dropShadow) {
        if (text == null) {
            return 0;
        }
        texts.add(text);
        addLine("text \"" + text + "\" x=" + x + " y=" + y + " color=" + color(color)
                + (dropShadow ? " shadow" : "") + where(x, y));
        return x + font.method_1727(text) + (dropShadow ? 1 : 0);
    }

    /** renderTooltip(font, lines, image, mouseX, mouseY). */
    public void method_51437(class_327 font, List<class_2561> tooltipLines, Optional<class_5632> image,
                             int mouseX, int mouseY) {
        if (tooltipLines.isEmpty() && image.isEmpty()) {
            return;
        }
        StringBuilder line = new StringBuilder("tooltip x=" + mouseX + " y=" + mouseY + ":");
        for (class_2561 text : tooltipLines) {
            line.append(" \"").append(text.getString()).append('"');
        }
        image.ifPresent(component -> line.append(" image=").append(component));
        addLine(line.toString());
    }

    /** pose: the pose stack this GuiGraphics draws with. */
    public class_4587 method_51448() {
        return pose;
    }

    /** Fills a rectangle with an ARGB colour. */
    public void fill(int x1, int y1, int x2, int y2, int argb) {
        addLine("fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " color=" + color(argb) + where(x1, y1));
    }

    /** Every drawing call so far, in order, one readable line each. */
    public List<String> lines() {
        return Collections.unmodifiableList(lines);
    }

    /** The strings drawn with drawString, in order. */
    public List<String> texts() {
        return Collections.unmodifiableList(texts);
    }

    /** The textures blitted, in order. */
    public List<class_2960> textures() {
        return Collections.unmodifiableList(textures);
    }

    void addLine(String line) {
        lines.add(line);
    }

    /** Where (x, y) lands on screen when the pose is not the identity, e.g. " [screen 100,52 scale 0.5]". */
    private String where(int x, int y) {
        Matrix4f matrix = pose.matrix();
        if (matrix.equals(new Matrix4f())) {
            return "";
        }
        Vector3f screen = matrix.transformPosition(new Vector3f(x, y, 0));
        return " [screen " + number(screen.x) + "," + number(screen.y) + " scale " + number(matrix.m00()) + "]";
    }

    private static String tint() {
        float[] c = RenderSystem.getShaderColor();
        if (c[0] == 1f && c[1] == 1f && c[2] == 1f && c[3] == 1f) {
            return "";
        }
        return " tint=" + number(c[0]) + "," + number(c[1]) + "," + number(c[2]) + "," + number(c[3]);
    }

    private static String color(int color) {
        return (color >>> 24) == 0
                ? String.format(Locale.ROOT, "#%06X", color & 0xFFFFFF)
                : String.format(Locale.ROOT, "#%08X", color);
    }

    /** A number without a needless ".0", at most 4 decimals. */
    static String number(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            return Long.toString((long) value);
        }
        String text = String.format(Locale.ROOT, "%.4f", value);
        text = text.replaceAll("0+$", "");
        return text.endsWith(".") ? text.substring(0, text.length() - 1) : text;
    }
}
