/*
 * A cauldron variant that fills with "milk" and uses its own interaction map. registerInteractions
 * adds the entries that create and empty it. A field_8103 stack used on the class_5620.field_27775
 * map's cauldron sets it to a milk cauldron at level 3. A field_8550 stack takes a level-3 milk
 * cauldron back to class_2246.field_10593. A tick scheduled 600 ticks ahead turns a level-3
 * cauldron above a lit campfire into CHEESE_CAULDRON.
 */
package org.obvetor.animalhusbandry.block;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_4970;
import net.minecraft.class_5328;
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

import org.obvetor.animalhusbandry.registry.ModBlocks;

public class MilkCauldronBlock extends class_5556 {
    /**
     * This map starts with no entries of its own; registerInteractions adds the field_8550 one.
     */
    public static final class_5620.class_8821 INTERACTION_MAP = class_5620.method_32206("milk");
    public MilkCauldronBlock(class_4970.class_2251 properties) { super(class_1959.class_1963.field_9384, INTERACTION_MAP, properties); }
    /**
     * The method_28498 check comes before method_11654 so that a tagged block lacking field_12548
     * is rejected instead of being read.
     */
    private static boolean isLitCampfire(class_2680 state) { return state.method_26164(class_3481.field_23799) && state.method_28498(class_2741.field_12548) && state.method_11654(class_2741.field_12548); }
    // 满锅牛奶在点燃的营火上方会变成奶酪
    @Override protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Both conditions are checked again when the tick runs. If either fails, the tick does
        // nothing and nothing here schedules another.
        if (state.method_11654(field_27206) == 3 && isLitCampfire(level.method_8320(pos.method_10074()))) {
            level.method_8501(pos, ModBlocks.CHEESE_CAULDRON.get().method_9564());
            level.method_8396(null, pos, class_3417.field_14978, class_3419.field_15245, 1.0F, 1.0F);
        }
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Only an update from direction field_11033 showing a lit campfire schedules the tick, and
        // it does so at any milk level.
        if (direction == class_2350.field_11033 && isLitCampfire(neighborState)) { level.method_39279(pos, this, 600); }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }
    public static void registerInteractions() {
        class_5620.field_27775.comp_1982().put(class_1802.field_8103, (state, level, pos, player, hand, stack) -> {
            if (!level.method_8608()) {
                player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8550)));
                // The cauldron is always set to level 3, and the field_8550 entry needs exactly
                // that level.
                level.method_8501(pos, ModBlocks.MILK_CAULDRON.get().method_9564().method_11657(field_27206, 3));
                level.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
                // Scheduling here covers a campfire that is already lit below, since no neighbor
                // change would then trigger method_9559.
                if (isLitCampfire(level.method_8320(pos.method_10074()))) { level.method_39279(pos, ModBlocks.MILK_CAULDRON.get(), 600); }
            }
            return class_9062.method_55644(level.method_8608());
        });
        INTERACTION_MAP.comp_1982().put(class_1802.field_8550, (state, level, pos, player, hand, stack) -> {
            // Below level 3, field_47731 is returned and nothing changes.
            if (state.method_11654(field_27206) == 3) {
                if (!level.method_8608()) {
                    player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8103)));
                    level.method_8501(pos, class_2246.field_10593.method_9564());
                    level.method_8396(null, pos, class_3417.field_15126, class_3419.field_15245, 1.0F, 1.0F);
                }
                return class_9062.method_55644(level.method_8608());
            }
            return class_9062.field_47731;
        });
    }
}
