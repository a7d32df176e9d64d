// Stand-in for Minecraft's VoxelShape (class_265): a union of boxes in block-local coordinates (0..1).
package net.minecraft;

import java.util.List;

public final class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) { this.boxes = List.copyOf(boxes); }

    /** Plain stand-in members. */
    public List<class_238> boxes() { return boxes; }
    public boolean isEmpty() { return boxes.isEmpty(); }
    public boolean isFullBlock() {
        return boxes.stream().anyMatch(b -> b.minX <= 0 && b.minY <= 0 && b.minZ <= 0 && b.maxX >= 1 && b.maxY >= 1 && b.maxZ >= 1);
    }
}
