// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 properties) {
        super(properties);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.create(class_2680::new);
        this.defaultState = field_10647.method_11664();
    }

    protected final void method_9590(class_2680 state) { this.defaultState = state; }

    public final class_2680 method_9564() { return defaultState; }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() { return CODEC; }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(java.util.List.of(new class_238(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)));
    }

    /** Drops the stack as an item entity at the block's centre. */
    public static void method_9577(class_1937 level, class_2338 pos, class_1799 stack) {
        // Drops at the exact centre with no doTileDrops check, where the game offsets the item
        // randomly and honours that rule.
        if (!level.method_8608() && !stack.method_7960()) {
            level.method_8649(new class_1542(level, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
        }
    }

    @Override
    public class_1792 method_8389() { return class_1747.byBlock(this); }

    @Override
    public String toString() {
        class_2960 id = class_7923.BLOCK.method_10221(this);
        return "Block{" + (id == null ? "unregistered" : id) + "}";
    }
}
