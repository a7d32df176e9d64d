// Stand-in for Minecraft's BlockItem (class_1747): the item form of a block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1747 extends class_1792 {
    private static final Map<class_2248, class_1792> BY_BLOCK = new HashMap<>();
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    /** Plain stand-in member. */
    static class_1792 byBlock(class_2248 block) { return BY_BLOCK.get(block); }
}
