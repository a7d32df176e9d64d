/*
 * A post block with one boolean state, HAS_WOOL, which a player sets by using an item tagged
 * class_3489.field_15544 on a post that has no wool. UseBrushingPostGoal looks for posts with this
 * flag and sets it back to false when the wool is used up. The outline shape is fixed and does not
 * change with the wool state.
 */
package org.obvetor.animalhusbandry.block;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

public class BrushingPostBlock extends class_2248 {

    /**
     * Registered in method_9515 and set to false in the default state by the constructor, so a
     * newly placed post has no wool.
     */
    public static final class_2746 HAS_WOOL = class_2746.method_11825("has_wool");

    /**
     * Sizes are in sixteenths of a block. The base is a 12×2×12 plate on the floor, and the post
     * is a 4×14×4 column standing on it from height 2 up to the top. method_1084 joins the two
     * into SHAPE.
     */
    private static final class_265 BASE = class_2248.method_9541(2.0D, 0.0D, 2.0D, 14.0D, 2.0D, 14.0D);
    private static final class_265 POST = class_2248.method_9541(6.0D, 2.0D, 6.0D, 10.0D, 16.0D, 10.0D);
    private static final class_265 SHAPE = class_259.method_1084(BASE, POST);

    public BrushingPostBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664().method_11657(HAS_WOOL, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HAS_WOOL);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        // Only a post without wool accepts a tagged item. Every other case falls through to the
        // superclass handling.
        if (!state.method_11654(HAS_WOOL) && stack.method_31573(class_3489.field_15544)) {
            if (!level.method_8608()) {
                level.method_8652(pos, state.method_11657(HAS_WOOL, true), 3);
                level.method_8396(null, pos, class_3417.field_15226, class_3419.field_15245, 1.0F, 1.0F);
                // The item is taken from the stack only when method_7337 is false for the player.
                if (!player.method_7337()) {
                    stack.method_7934(1);
                }
            }
            // The result is built from method_8608 on both sides, while the state change, sound
            // and item use happen only when method_8608 is false.
            return class_9062.method_55644(level.method_8608());
        }
        return super.method_55765(stack, state, level, pos, player, hand, hitResult);
    }
}
