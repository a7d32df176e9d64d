// Stand-in for Minecraft's LayeredCauldronBlock (class_5556): a cauldron with a level of 1 to 3.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Unlike the game, which keeps the precipitation to decide which weather fills the cauldron, this
 * stub drops the constructor's precipitation argument.
 */
public class class_5556 extends class_2275 {
    public static final class_2758 field_27206 = class_2758.method_11867("level", 1, 3);
    private static final MapCodec<class_5556> CODEC = method_54094(p -> new class_5556(class_1959.class_1963.field_9384, class_5620.field_27775, p));

    public class_5556(class_1959.class_1963 precipitation, class_5620.class_8821 interactions, class_4970.class_2251 properties) {
        super(properties, interactions);
        this.method_9590(this.field_10647.method_11664().method_11657(field_27206, 1));
    }

    @Override
    protected MapCodec<? extends class_5556> method_53969() { return CODEC; }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_27206);
    }

    @Override
    public boolean method_32766(class_2680 state) { return state.method_11654(field_27206) == 3; }
}
