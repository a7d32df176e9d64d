/*
 * A nest block with a block entity that holds at most one egg, recorded in its HAS_EGG state.
 * Using a class_1802.field_8803 item on an empty nest sets the flag and starts incubation in
 * ChickenNestBlockEntity. The ticker hooked up in method_31645 then counts down while a class_1428
 * sits on the nest and hatches the egg at zero. Using a full nest through method_55766 returns the
 * egg, and replacing a full nest with another block drops the egg.
 */
package org.obvetor.animalhusbandry.block;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

import org.obvetor.animalhusbandry.registry.ModBlockEntities;

public class ChickenNestBlock extends class_2237 {

    /**
     * HAS_EGG is false in the default state set by the constructor. The block entity's tick checks
     * this flag before doing anything else.
     */
    public static final class_2746 HAS_EGG = class_2746.method_11825("has_egg");

    /**
     * A low box 14 sixteenths wide and 4 high, inset by 1 from each side.
     */
    private static final class_265 SHAPE = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 4.0, 15.0);

    public static final MapCodec<ChickenNestBlock> CODEC = method_54094(ChickenNestBlock::new);

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public ChickenNestBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664().method_11657(HAS_EGG, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        // Only a field_8803 stack on a nest without an egg is accepted. Any other stack, or a full
        // nest, falls through to the superclass.
        if (!state.method_11654(HAS_EGG) && stack.method_31574(class_1802.field_8803)) {
            if (!level.method_8608()) {
                // The stack shrinks before the state changes, and only when method_7337 is false.
                if (!player.method_7337()) {
                    stack.method_7934(1);
                }
                level.method_8652(pos, state.method_11657(HAS_EGG, true), 3);

                // Incubation starts only if the block entity at pos is a ChickenNestBlockEntity.
                // Otherwise HAS_EGG is still set, but no hatch time is chosen.
                class_2586 blockEntity = level.method_8321(pos);
                if (blockEntity instanceof ChickenNestBlockEntity nestBlockEntity) {
                    nestBlockEntity.startIncubation(level);
                }
            }

            return class_9062.method_55644(level.field_9236);
        }

        return super.method_55765(stack, state, level, pos, player, hand, hitResult);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // Taking the egg clears HAS_EGG and hands over a new egg stack, which drops through
        // method_7328 if the inventory is full. hatchTime is left as it is here, and the ticker
        // stops counting because it checks HAS_EGG first.
        if (state.method_11654(HAS_EGG)) {
            if (!level.method_8608()) {
                level.method_8652(pos, state.method_11657(HAS_EGG, false), 3);
                if (!player.method_31548().method_7394(new class_1799(class_1802.field_8803))) {
                    player.method_7328(new class_1799(class_1802.field_8803), false);
                }
            }
            return class_1269.method_29236(level.field_9236);
        }
        return super.method_55766(state, level, pos, player, hitResult);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
        // The egg drop runs only when the block becomes a different block. A state change of the
        // nest itself, such as toggling HAS_EGG, skips it.
        if (!state.method_27852(newState.method_26204())) {
            if (state.method_11654(HAS_EGG) && !level.method_8608()) {
                class_2248.method_9577(level, pos, new class_1799(class_1802.field_8803));
            }

            // The superclass call sits inside the same check, so a change that keeps this block
            // type does not reach it.
            super.method_9536(state, level, pos, newState, isMoving);
        }
    }

    /**
     * Removes each class_1542 entity whose stack matches field_8803 through method_31574 and lies
     * inside the one-block box at pos.
     */
    public static void clearVisualEgg(class_1937 level, class_2338 pos) {
        class_238 box = new class_238(pos);
        List<class_1542> entities = level.method_8390(class_1542.class, box,
                e -> e.method_6983().method_31574(class_1802.field_8803));
        for (class_1542 entity : entities) {
            entity.method_31472();
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HAS_EGG);
    }

    /**
     * Each nest gets its own ChickenNestBlockEntity, which holds the hatch countdown.
     */
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ChickenNestBlockEntity(pos, state);
    }

    /**
     * Hooks the static ChickenNestBlockEntity.tick for block entities of the CHICKEN_NEST type.
     * method_31618 compares the requested type against that one.
     */
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        return method_31618(
                type,
                ModBlockEntities.CHICKEN_NEST.get(),
                (tickLevel, tickPos, tickState, tickEntity) -> ChickenNestBlockEntity.tick(tickLevel, tickPos, tickState, tickEntity)
        );
    }
}
