// Stand-in for Minecraft's BlockEntityRendererProvider (class_5614): makes a block entity renderer
// from a context.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    /** Context: what a renderer is built with; the mod's renderers take it and use nothing from it. */
    class class_5615 {
        public class_5615() {
        }
    }
}
