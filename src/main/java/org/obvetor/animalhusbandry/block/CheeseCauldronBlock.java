/*
 * A class_2275 subclass that, whatever stack the player uses on it, gives one item made from
 * ModBlocks.CHEESE and replaces itself with the default state of class_2246.field_10593, with a
 * sound. If the inventory cannot take the item, it is dropped through method_7328 instead. It is
 * built with an interaction map named cheese_cauldron_empty and returns true from method_32766 for
 * every state.
 */
package org.obvetor.animalhusbandry.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2275;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5620;
import net.minecraft.class_9062;

import org.obvetor.animalhusbandry.registry.ModBlocks;

public class CheeseCauldronBlock extends class_2275 {

    /**
     * CODEC creates instances through the properties constructor and is what method_53969 returns.
     */
    public static final MapCodec<CheeseCauldronBlock> CODEC = method_54094(CheeseCauldronBlock::new);
    public static final class_5620.class_8821 EMPTY_MAP = class_5620.method_32206("cheese_cauldron_empty");

    public CheeseCauldronBlock(class_4970.class_2251 properties) {
        super(properties, EMPTY_MAP);
    }

    @Override
    protected MapCodec<? extends class_2275> method_53969() {
        return CODEC;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        // All effects happen only when method_8608 is false, but the returned result is still
        // derived from method_8608 on both sides.
        if (!level.method_8608()) {
            class_1799 cheeseStack = new class_1799(ModBlocks.CHEESE.get());
            if (!player.method_31548().method_7394(cheeseStack)) {
                player.method_7328(cheeseStack, false);
            }
            // method_8501 replaces the whole block, so the cheese can be taken only once from each
            // such block.
            level.method_8501(pos, class_2246.field_10593.method_9564());
            level.method_8396(null, pos, class_3417.field_15197, class_3419.field_15245, 1.0f, 1.0f);
        }
        return class_9062.method_55644(level.method_8608());
    }

    @Override
    public boolean method_32766(class_2680 state) {
        return true;
    }
}
