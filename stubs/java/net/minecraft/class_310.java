// Stand-in for Minecraft's client, Minecraft (class_310): the one client instance, its client level,
// the current screen, the font and the item renderer. Nothing is drawn to pixels.
package net.minecraft;

public class class_310 {
    /** GUI size every screen is set up with (a 1280x720 window at GUI scale 3, rounded). */
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;

    private static class_310 instance;

    /** The client level; may be null. */
    public class_638 field_1687;

    private final class_327 font = new class_327();
    private final class_918 itemRenderer = new class_918();
    private class_437 screen;

    /** Makes this the client that {@link #method_1551()} returns. */
    public class_310(class_638 level) {
        this.field_1687 = level;
        instance = this;
    }

    /** getInstance: the last client constructed, or null when there is none. */
    public static class_310 method_1551() {
        return instance;
    }

    /** setScreen: keeps the screen and sets it up (init) at the GUI size; null closes it. */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.method_25423(this, GUI_WIDTH, GUI_HEIGHT);
        }
    }

    /** getItemRenderer. */
    public class_918 method_1480() {
        return itemRenderer;
    }

    /** The screen now open, or null. */
    public class_437 getScreen() {
        return screen;
    }

    public class_327 getFont() {
        return font;
    }

    /**
     * Draws one frame of the open screen, as the game renderer does, into a fresh recording
     * GuiGraphics and returns it (null when no screen is open).
     */
    public class_332 renderScreen(int mouseX, int mouseY, float partialTick) {
        if (screen == null) {
            return null;
        }
        class_332 graphics = new class_332();
        screen.method_25394(graphics, mouseX, mouseY, partialTick);
        return graphics;
    }
}
