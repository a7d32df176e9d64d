// Stand-in for Minecraft's PoseStack (class_4587): a stack of JOML matrices; push, pop, translate,
// scale and rotate work on the top one.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4587 {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new Matrix4f());
    }

    /** pushPose. */
    public void method_22903() {
        stack.push(new Matrix4f(stack.peek()));
    }

    /** popPose; popping more than was pushed is an error. */
    public void method_22909() {
        if (stack.size() <= 1) {
            throw new IllegalStateException("popPose without a matching pushPose");
        }
        stack.pop();
    }

    /** translate. */
    public void method_22904(double x, double y, double z) {
        stack.peek().translate((float) x, (float) y, (float) z);
    }

    /** scale. */
    public void method_22905(float x, float y, float z) {
        stack.peek().scale(x, y, z);
    }

    /** mulPose. */
    public void method_22907(Quaternionf rotation) {
        stack.peek().rotate(rotation);
    }

    /** A copy of the matrix on top. */
    public Matrix4f matrix() {
        return new Matrix4f(stack.peek());
    }

    /** The translation of the matrix on top. */
    public Vector3f translation() {
        return stack.peek().getTranslation(new Vector3f());
    }

    /** How many pushes are open (0 when balanced). */
    public int depth() {
        return stack.size() - 1;
    }
}
