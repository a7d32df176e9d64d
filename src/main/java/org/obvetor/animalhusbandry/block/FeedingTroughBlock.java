/*
 * Runs a trough block whose contents live in a FeedingTroughBlockEntity made for each position,
 * with the CONTENT state (0 empty, 1 food, 2 water) kept in step with that entity. Item use
 * branches on the held stack. A field_8705 stack sets the water to MAX_WATER only when both the
 * slot and the water are empty. A field_8550 stack clears any water. The listed feed items and
 * tags go into the slot only while the water is 0, so these paths never put food and water in
 * together. Use without an item hands a non-empty slot back to the player. Every change runs only
 * when level.method_8608() is false, and the returned result is built from that same flag.
 */
package org.obvetor.animalhusbandry.block;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_247;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public class FeedingTroughBlock extends class_2248 implements class_2343 {
    /**
     * The range 0 to 2 matches the three targetState values that
     * FeedingTroughBlockEntity.updateVisualState writes.
     */
    public static final class_2758 CONTENT = class_2758.method_11867("content", 0, 2);
    private static final class_265 OUTSIDE_SHAPE = method_9541(0.0, 0.0, 0.0, 16.0, 8.0, 16.0);
    private static final class_265 INSIDE_SHAPE = method_9541(1.0, 4.0, 1.0, 15.0, 16.0, 15.0);
    /**
     * The two boxes overlap in x and z from 1 to 15 and in height from 4 to 8. SHAPE is built from
     * both with field_16886 and is returned for every state and context by method_9530.
     */
    private static final class_265 SHAPE = class_259.method_1072(OUTSIDE_SHAPE, INSIDE_SHAPE, class_247.field_16886);

    public FeedingTroughBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default of 0 matches a fresh entity, whose slot is empty and whose waterLevel is 0.
        this.method_9590(this.field_10647.method_11664().method_11657(CONTENT, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registering CONTENT here is what lets the constructor and updateVisualState set it on
        // this block's states.
        builder.method_11667(CONTENT);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new FeedingTroughBlockEntity(pos, state);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        // If the entity is missing or of another type, every branch is skipped and super handles
        // the use.
        if (level.method_8321(pos) instanceof FeedingTroughBlockEntity be) {
            // This is the live stack held in the entity's list, not a copy, so the merge branch
            // below changes the slot in place.
            class_1799 trough = be.method_5438(0);
            // 只允许这些饲料进入饲料槽
            boolean isFood = stack.method_31574(class_1802.field_8861) || stack.method_31574(class_1802.field_8179) || stack.method_31574(class_1802.field_8317)
                    || stack.method_31573(class_3489.field_15558) || stack.method_31573(class_3489.field_20344)
                    || stack.method_31573(class_3489.field_15528) || stack.method_31573(class_3489.field_20343) || stack.method_31573(class_3489.field_44591);
            // 只有饲料槽为空且没有水时才能加水
            if (stack.method_31574(class_1802.field_8705) && trough.method_7960() && be.waterLevel == 0) {
                if (!level.method_8608()) {
                    be.waterLevel = FeedingTroughBlockEntity.MAX_WATER;
                    // The held stack becomes a new field_8550 unless
                    // player.method_31549().field_7477 is set, in which case the player keeps the
                    // held item.
                    if (!player.method_31549().field_7477) player.method_6122(hand, new class_1799(class_1802.field_8550));
                    be.method_5431();
                    be.updateVisualState();
                    level.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
                }
                return class_9062.method_55644(level.method_8608());
            } else if (stack.method_31574(class_1802.field_8550) && be.waterLevel > 0) {
                if (!level.method_8608()) {
                    be.waterLevel = 0;
                    if (!player.method_31549().field_7477) {
                        // One item is used. If that empties the stack, the hand gets field_8705.
                        // Otherwise a new field_8705 goes into the inventory, or it is passed to
                        // method_7328 when the insert fails. For example, a held stack of 5 leaves
                        // 4, plus a separate field_8705.
                        stack.method_7934(1);
                        if (stack.method_7960()) player.method_6122(hand, new class_1799(class_1802.field_8705));
                        else if (!player.method_31548().method_7394(new class_1799(class_1802.field_8705))) player.method_7328(new class_1799(class_1802.field_8705), false);
                    }
                    be.method_5431();
                    be.updateVisualState();
                    level.method_8396(null, pos, class_3417.field_15126, class_3419.field_15245, 1.0F, 1.0F);
                }
                return class_9062.method_55644(level.method_8608());
            } else if (isFood && be.waterLevel == 0) {
                if (trough.method_7960()) {
                    if (!level.method_8608()) {
                        // The copy must be taken before the held stack shrinks by its whole count,
                        // or only an emptied stack would be stored. method_5447 then also marks
                        // the entity and updates the state.
                        be.method_5447(0, stack.method_7972());
                        stack.method_7934(stack.method_7947());
                        level.method_8396(null, pos, class_3417.field_17607, class_3419.field_15245, 1.0F, 1.0F);
                    }
                    return class_9062.method_55644(level.method_8608());
                } else if (class_1799.method_31577(trough, stack) && trough.method_7947() < trough.method_7914()) {
                    if (!level.method_8608()) {
                        // With 40 items in the trough, a maximum of 64 and 30 held, the space is
                        // 24, so 24 move and 6 stay in the hand.
                        int spaceRemaining = trough.method_7914() - trough.method_7947();
                        int amountToTransfer = Math.min(spaceRemaining, stack.method_7947());
                        trough.method_7933(amountToTransfer);
                        stack.method_7934(amountToTransfer);
                        // The slot was grown in place rather than through method_5447, so marking
                        // and the state update must be done here.
                        be.method_5431();
                        be.updateVisualState();
                        level.method_8396(null, pos, class_3417.field_17607, class_3419.field_15245, 1.0F, 1.0F);
                    }
                    return class_9062.method_55644(level.method_8608());
                }
            }
        }
        return super.method_55765(stack, state, level, pos, player, hand, hitResult);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        if (level.method_8321(pos) instanceof FeedingTroughBlockEntity be) {
            class_1799 item = be.method_5438(0);
            if (!item.method_7960()) {
                if (!level.method_8608()) {
                    // The live slot stack goes to the inventory first, or to method_7328 if the
                    // insert fails. Only then is the slot reset to field_8037, which also updates
                    // CONTENT.
                    if (!player.method_31548().method_7394(item)) player.method_7328(item, false);
                    be.method_5447(0, class_1799.field_8037);
                    level.method_8396(null, pos, class_3417.field_15197, class_3419.field_15245, 0.2F, 1.0F);
                }
                return class_1269.method_29236(level.method_8608());
            }
        }
        return super.method_55766(state, level, pos, player, hitResult);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
        // updateVisualState swaps states of this same block whenever CONTENT changes. This check
        // keeps those swaps from spilling the contents, so that happens only when a different
        // block replaces the trough.
        if (!state.method_27852(newState.method_26204())) {
            if (level.method_8321(pos) instanceof FeedingTroughBlockEntity troughBlockEntity) {
                // The entity is still reachable here, before super runs. Only the item slot is
                // handed over; waterLevel is not an item.
                class_1264.method_5451(level, pos, troughBlockEntity);
                level.method_8455(pos, this);
            }
            super.method_9536(state, level, pos, newState, isMoving);
        }
    }
}
