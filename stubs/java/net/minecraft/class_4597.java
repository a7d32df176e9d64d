// Stand-in for Minecraft's MultiBufferSource (class_4597): where renderers would get vertex buffers;
// nothing is drawn here, so it has no members. Use NONE (or any implementation) when calling a renderer.
package net.minecraft;

public interface class_4597 {
    /** A buffer source that holds nothing. */
    class_4597 NONE = new class_4597() {
        @Override
        public String toString() {
            return "no buffers";
        }
    };
}
