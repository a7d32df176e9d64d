/*
 * An adult pig in good enough mood occasionally walks to a random open spot above one of four
 * ground blocks, digs there and may drop truffles. method_6264 checks config, cooldown, happiness
 * and a random roll before picking the spot. method_6268 counts digging ticks only while the pig
 * is close. finishDigging rolls the outcome, sets the cooldown and clears targetPos, which makes
 * method_6266 return false.
 */
package org.obvetor.animalhusbandry.ai;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1452;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.obvetor.animalhusbandry.registry.ModItems;

public class PigTruffleHuntGoal extends class_1352 {
    private final class_1452 pig;
    /**
     * Decremented only inside method_6264, so it counts start checks, not ticks of any other kind.
     */
    private int huntCooldown = 0;
    private int diggingTicks = 0;
    private class_2338 targetPos = null;

    public PigTruffleHuntGoal(class_1452 pig) {
        this.pig = pig;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (pig.method_6109() || pig.method_6479() || !ModConfig.INSTANCE.enableTruffleHunt) return false;
        if (huntCooldown > 0) {
            huntCooldown--;
            return false;
        }

        AnimalCareData care = ModAttachments.getCareData(pig);
        if (care == null || care.happiness < ModConfig.INSTANCE.pigTruffleHuntMinHappiness) return false;

        // Proceeds when the roll is 0, about once in pigTruffleHuntChance attempts; a value of 100
        // gives roughly a 1% chance per check.
        if (pig.method_59922().method_43048(ModConfig.INSTANCE.pigTruffleHuntChance) != 0) return false;

        targetPos = findDirtBlock();
        return targetPos != null;
    }
    /**
     * Paths to the block's corner coordinates, with no +0.5 offset, at speed 1.0, and resets the
     * dig counter for this hunt.
     */
    @Override public void method_6269() { pig.method_5942().method_6337(targetPos.method_10263(), targetPos.method_10264(), targetPos.method_10260(), 1.0); diggingTicks = 0; }

    /**
     * Continues while the pig is still walking to the target or is within squared distance 4
     * (2 blocks) of its centre, and until the digging ticks reach their maximum.
     */
    @Override
    public boolean method_6266() { return targetPos != null && (pig.method_5942().method_23966() || pig.method_5707(targetPos.method_46558()) < 4.0) && diggingTicks < getMaxDiggingTicks(); }

    @Override
    public void method_6268() {
        // Digging advances only within squared distance 2 of the target centre. Between 2 and 4
        // the goal keeps running but makes no progress.
        if (pig.method_5707(targetPos.method_46558()) < 2.0) {
            pig.method_5942().method_6340();
            pig.method_5988().method_20248(targetPos.method_10263() + 0.5, targetPos.method_10264(), targetPos.method_10260() + 0.5);
            diggingTicks++;
            // Plays the digging sound every fifth tick of progress.
            if (diggingTicks % 5 == 0) {
                pig.method_37908().method_8396(null, pig.method_24515(), class_3417.field_14894, class_3419.field_15254, 1.0F, 1.0F);
            }
            if (diggingTicks >= getMaxDiggingTicks()) finishDigging();
        }
    }

    private void finishDigging() {
        AnimalGenetics genetics = ModAttachments.getGenetics(pig);
        boolean hasTruffleSnout = genetics != null && "truffle_snout".equals(genetics.trait);
        boolean isGlutton = genetics != null && "glutton".equals(genetics.trait);
        // truffle_snout triples the success chance, from 0.2 to 0.6.
        float successChance = hasTruffleSnout ? 0.6f : 0.2f;

        if (pig.method_59922().method_43057() < successChance) {

            // A glutton that also passes pigGluttonChance eats the find: only an eating sound
            // plays and no item drops. A single trait string means glutton and truffle_snout never
            // apply together.
            if (isGlutton && pig.method_59922().method_43057() < ModConfig.INSTANCE.pigGluttonChance) {
                pig.method_37908().method_8396(null, pig.method_24515(), class_3417.field_20614, class_3419.field_15254, 1.0F, 1.0F);
            } else {

                class_1799 truffle = new class_1799(ModItems.TRUFFLE.get());
                class_1542 itemEntity = new class_1542(pig.method_37908(), targetPos.method_10263() + 0.5, targetPos.method_10264() + 1.0, targetPos.method_10260() + 0.5, truffle);
                pig.method_37908().method_8649(itemEntity);
                pig.method_37908().method_8396(null, pig.method_24515(), class_3417.field_15197, class_3419.field_15254, 1.0F, 1.0F);

                if (ModConfig.INSTANCE.replaceGrassOnTruffleHunt) {
                    // Replaces the block under the dig spot with class_2246.field_10566's default
                    // state using flag 3.
                    pig.method_37908().method_8652(targetPos.method_10074(), class_2246.field_10566.method_9564(), 3);
                }

                // A truffle-snout pig gets a second truffle with a further 20% chance, about 12%
                // overall, using a copy of the first stack.
                if (hasTruffleSnout && pig.method_59922().method_43057() < 0.2f) {
                    pig.method_37908().method_8649(new class_1542(pig.method_37908(), targetPos.method_10263() + 0.5, targetPos.method_10264() + 1.0, targetPos.method_10260() + 0.5, truffle.method_7972()));
                }
            }
        }
        // The cooldown applies whatever the outcome: 600 checks with truffle_snout, 1200
        // otherwise.
        huntCooldown = hasTruffleSnout ? 600 : 1200;
        targetPos = null;
    }

    /**
     * Energetic pigs dig for 40 ticks. Other pigs dig for 80 scaled by energeticTraitDigTimeMult
     * and truncated, so 1.5 gives 120. Both method_6266 and method_6268 call this, so the limit is
     * read again on every call.
     */
    private int getMaxDiggingTicks() {
        AnimalGenetics genetics = ModAttachments.getGenetics(pig);
        if (genetics != null && "energetic".equals(genetics.trait)) {
            return 40;
        }
        return (int) (80 * ModConfig.INSTANCE.energeticTraitDigTimeMult);
    }
    /**
     * Makes up to 15 random tries at offsets -5..4 on x and z and -1..1 on y. A spot is accepted
     * when the block below is one of the four listed blocks and the spot itself passes
     * method_22347. Null is returned when every try fails, which makes method_6264 return false.
     */
    private class_2338 findDirtBlock() {
        class_2338 pigPos = pig.method_24515();
        for (int i = 0; i < 15; i++) {
            class_2338 checkPos = pigPos.method_10069(pig.method_59922().method_43048(10) - 5, pig.method_59922().method_43048(3) - 1, pig.method_59922().method_43048(10) - 5);
            class_2680 state = pig.method_37908().method_8320(checkPos.method_10074());
            if ((state.method_27852(class_2246.field_10566) || state.method_27852(class_2246.field_10219) || state.method_27852(class_2246.field_10520) || state.method_27852(class_2246.field_37576)) && pig.method_37908().method_22347(checkPos)) return checkPos;
        }
        return null;
    }
}
