// Stand-in for Minecraft's Shapes (class_259): shape unions and differences, kept as box lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    /** Plain stand-in members: the empty shape and the full block. */
    public static final class_265 EMPTY = new class_265(List.of());
    public static final class_265 BLOCK = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));

    public static class_265 method_1084(class_265 a, class_265 b) {
        List<class_238> all = new ArrayList<>(a.boxes());
        all.addAll(b.boxes());
        return new class_265(all);
    }

    /** ONLY_FIRST keeps the parts of a's boxes outside b, cut along y (enough for a basin). */
    public static class_265 method_1072(class_265 a, class_265 b, class_247 op) {
        List<class_238> out = new ArrayList<>();
        for (class_238 box : a.boxes()) {
            double cutBottom = box.maxY;
            for (class_238 hole : b.boxes()) if (hole.intersects(box)) cutBottom = Math.min(cutBottom, hole.minY);
            if (cutBottom > box.minY) out.add(new class_238(box.minX, box.minY, box.minZ, box.maxX, cutBottom, box.maxZ));
        }
        return new class_265(out);
    }

    private class_259() {}
}
