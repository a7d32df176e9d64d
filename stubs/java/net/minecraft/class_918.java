// Stand-in for Minecraft's ItemRenderer (class_918): records each item it is asked to draw, with the
// display context and the pose (translation) it was drawn at.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_918 {
    /** One item drawn: a copy of the stack, the pose matrix then in force and the other arguments. */
    public record RenderedItem(class_1799 stack, class_811 context, Matrix4f pose, int light, int overlay,
                               class_1937 level, int seed) {
        public Vector3f translation() {
            return pose.getTranslation(new Vector3f());
        }

        @Override
        public String toString() {
            Vector3f t = translation();
            return "item " + stack + " " + context + " at " + class_332.number(t.x) + ","
                    + class_332.number(t.y) + "," + class_332.number(t.z)
                    + " light=" + light + " overlay=" + overlay + " seed=" + seed;
        }
    }

    private final List<RenderedItem> renderedItems = new ArrayList<>();

    /** renderStatic(stack, context, light, overlay, poseStack, buffers, level, seed); empty stacks draw nothing. */
    public void method_23178(class_1799 stack, class_811 context, int light, int overlay, class_4587 poseStack,
                             class_4597 buffers, class_1937 level, int seed) {
        if (stack.method_7960()) {
            return;
        }
        renderedItems.add(new RenderedItem(stack.method_7972(), context, poseStack.matrix(), light, overlay, level, seed));
    }

    /** The items drawn so far, in order. */
    public List<RenderedItem> renderedItems() {
        return Collections.unmodifiableList(renderedItems);
    }

    public void clearRenderedItems() {
        renderedItems.clear();
    }
}
