// Stand-in for Minecraft's Screen (class_437): title, client, size and font, set up by init(mc, w, h);
// render draws the background and then nothing else (the stand-in has no widgets).
package net.minecraft;

public class class_437 {
    private final class_2561 title;
    /** minecraft: set by init; null before. */
    protected class_310 field_22787;
    /** width. */
    public int field_22789;
    /** height. */
    public int field_22790;
    /** font: the client's font, set by init. */
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public class_2561 getTitle() {
        return title;
    }

    /** init(minecraft, width, height): keeps them and calls {@link #method_25426()}. */
    public void method_25423(class_310 minecraft, int width, int height) {
        this.field_22787 = minecraft;
        this.field_22793 = minecraft.getFont();
        this.field_22789 = width;
        this.field_22790 = height;
        this.method_25426();
    }

    /** init(): the screen's own set-up; nothing here. */
    protected void method_25426() {
    }

    /** render: draws the background (renderBackground). */
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        this.method_25420(graphics, mouseX, mouseY, partialTick);
    }

    /** isPauseScreen. */
    public boolean method_25421() {
        return true;
    }

    /** renderBackground: the dark translucent fill over the whole screen. */
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fill(0, 0, this.field_22789, this.field_22790, 0xC0101010);
    }
}
