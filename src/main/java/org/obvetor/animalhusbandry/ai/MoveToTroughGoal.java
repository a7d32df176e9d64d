/*
 * Sends a hungry or thirsty animal to a nearby feeding trough, where it eats one serving or drinks
 * one water level. method_6264 scans for a trough that offers what the animal lacks and has a
 * reachable side block, then stores targetPos, approachPos and whether the trip is for food.
 * method_6266 and method_6268 recheck the care data and the trough against that stored choice.
 * Consuming resets the matching care counter, marks the trough changed and stops the goal. Over
 * 100 straight ticks with navigation reporting method_31267 also stops it.
 */
package org.obvetor.animalhusbandry.ai;

import java.util.EnumSet;

import net.minecraft.class_11;
import net.minecraft.class_1352;
import net.minecraft.class_1408;
import net.minecraft.class_1429;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_6053;

import org.obvetor.animalhusbandry.block.FeedingTroughBlockEntity;
import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;

public class MoveToTroughGoal extends class_1352 {
    private final class_1429 animal;
    private final double speedModifier;
    private final int searchRange;

    /**
     * Trough position found by the scan, or null when no target is held. Null makes method_6266
     * return false and makes method_6268 return early.
     */
    private class_2338 targetPos;
    /**
     * Side block the animal actually paths to. The trough block itself serves only as the look and
     * distance reference.
     */
    private class_2338 approachPos;

    /**
     * Fixed when the goal starts. An animal that is both hungry and thirsty deals with one need
     * per trip, and food wins the choice.
     */
    private boolean targetNeedsFood;
    /**
     * Counts consecutive ticks in which navigation reports method_31267. Any tick where it reports
     * false resets the count.
     */
    private int stuckTicks = 0;

    public MoveToTroughGoal(class_1429 animal, double speedModifier, int searchRange) {
        this.animal = animal;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    /**
     * Accepts whatever method_6481 accepts for this animal. An animal that is a class_6053 and has
     * the iron_stomach trait also accepts items carrying any of the four tags below.
     */
    private boolean isEdibleForThisAnimal(class_1799 stack) {
        if (this.animal.method_6481(stack)) return true;

        if (this.animal instanceof class_6053) {
            AnimalGenetics genetics = ModAttachments.getGenetics(this.animal);
            if (genetics != null && "iron_stomach".equals(genetics.trait)) {
                if (stack.method_31573(class_3489.field_15558) ||
                        stack.method_31573(class_3489.field_20344) ||
                        stack.method_31573(class_3489.field_15528) ||
                        stack.method_31573(class_3489.field_20343)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean method_6264() {
        AnimalCareData care = ModAttachments.getCareData(this.animal);
        // Does not start without care data, or when both daysSinceFed and daysDehydrated are at or
        // below zero.
        if (care == null || (care.daysSinceFed <= 0 && care.daysDehydrated <= 0)) return false;

        class_1937 level = this.animal.method_37908();
        class_2338 center = this.animal.method_24515();

        // Scans a box of (2*searchRange+1)^2 columns across three layers. With searchRange 8 that
        // is 17*17*3 = 867 block-entity lookups per check. The loops run y, then x, then z from
        // the negative corner, so the first match in that order wins, not the nearest trough.
        for (int y = -1; y <= 1; y++) {
            for (int x = -this.searchRange; x <= this.searchRange; x++) {
                for (int z = -this.searchRange; z <= this.searchRange; z++) {
                    class_2338 checkPos = center.method_10069(x, y, z);
                    class_2586 be = level.method_8321(checkPos);

                    if (be instanceof FeedingTroughBlockEntity trough) {
                        class_1799 stack = trough.method_5438(0);
                        // Food counts only when the animal is unfed, slot 0 is non-empty and the
                        // item is edible for it. Water counts only when the animal is dehydrated
                        // and waterLevel is above 0.
                        boolean wantsFood = care.daysSinceFed > 0 && !stack.method_7960() && this.isEdibleForThisAnimal(stack);
                        boolean wantsWater = care.daysDehydrated > 0 && trough.waterLevel > 0;

                        if (wantsFood || wantsWater) {
                            // A trough with no reachable side block is skipped and the scan
                            // continues.
                            class_2338 bestApproach = findApproachPos(checkPos);
                            if (bestApproach != null) {
                                this.targetPos = checkPos.method_10062();
                                this.approachPos = bestApproach;
                                this.targetNeedsFood = wantsFood;
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean method_6266() {
        if (this.targetPos == null) return false;

        AnimalCareData care = ModAttachments.getCareData(this.animal);
        if (care == null) return false;

        // Ends once the stored need is met by any means; the other need is ignored here.
        if (this.targetNeedsFood && care.daysSinceFed <= 0) return false;
        if (!this.targetNeedsFood && care.daysDehydrated <= 0) return false;

        class_2586 be = this.animal.method_37908().method_8321(this.targetPos);
        if (be instanceof FeedingTroughBlockEntity trough) {
            class_1799 stack = trough.method_5438(0);
            // Rereads slot 0 or the water level, so the goal ends if the trough is emptied before
            // the animal arrives.
            if (this.targetNeedsFood) return !stack.method_7960() && this.isEdibleForThisAnimal(stack);
            return trough.waterLevel > 0;
        }
        return false;
    }

    @Override
    public void method_6269() {
        if (this.approachPos != null) this.moveToApproach();
    }

    @Override
    public void method_6268() {
        if (this.targetPos == null) return;

        // More than 100 consecutive ticks reporting method_31267 makes the goal stop itself and
        // clear its target.
        if (this.animal.method_5942().method_31267()) {
            this.stuckTicks++;
            if (this.stuckTicks > 100) {
                this.method_6270();
                this.stuckTicks = 0;
                return;
            }
        } else {
            this.stuckTicks = 0;
        }

        this.animal.method_5988().method_6230(this.targetPos.method_10263() + 0.5D, this.targetPos.method_10264(), this.targetPos.method_10260() + 0.5D, 10.0F, this.animal.method_5978());

        // Squared distance to the trough's block centre. 6.0 is about 2.45 blocks, so the animal
        // must be at least that close to consume. While still too far, the path to approachPos is
        // requested again whenever navigation has finished (method_23966 false).
        double distSq = this.animal.method_5649(this.targetPos.method_10263() + 0.5D, this.targetPos.method_10264() + 0.5D, this.targetPos.method_10260() + 0.5D);
        if (distSq > 6.0D) {
            if (!this.animal.method_5942().method_23966()) this.moveToApproach();
            return;
        }

        class_2586 be = this.animal.method_37908().method_8321(this.targetPos);
        if (be instanceof FeedingTroughBlockEntity trough) {

            AnimalCareData care = ModAttachments.getCareData(this.animal);
            AnimalGenetics genetics = ModAttachments.getGenetics(this.animal);

            // Missing care data ends the goal without taking anything from the trough.
            if (care == null) {
                this.method_6270();
                return;
            }

            boolean isGlutton = genetics != null && "glutton".equals(genetics.trait);
            class_1799 stack = trough.method_5438(0);
            boolean consumed = false;

            // Priority 1: Eat food (if hungry)
            if (this.targetNeedsFood && care.daysSinceFed > 0 && !stack.method_7960() && this.isEdibleForThisAnimal(stack)) {

                // A glutton eats 2 items instead of 1
                int amountToEat = (isGlutton && stack.method_7947() >= 2) ? 2 : 1;

                // A glutton removes 2 items when slot 0 holds at least 2; otherwise 1 is removed.
                // A glutton facing a stack of 1 takes just that one. Setting daysSinceFed to 0 is
                // what ends the food trip.
                trough.method_5434(0, amountToEat);
                care.daysSinceFed = 0;
                this.animal.method_5783(class_3417.field_20614, 1.0F, 1.0F);
                consumed = true;
            }
            // Priority 2: Drink water (if thirsty)
            else if (!this.targetNeedsFood && care.daysDehydrated > 0 && trough.waterLevel > 0) {
                // Each drink removes exactly one water level, whatever the traits.
                trough.waterLevel--;
                care.daysDehydrated = 0;
                this.animal.method_5783(class_3417.field_20613, 1.0F, 1.0F);
                consumed = true;
            }

            if (consumed) {
                // Writes the changed care object back to the attachment, then marks the trough
                // changed and refreshes its visual state.
                ModAttachments.setCareData(this.animal, care);
                trough.method_5431();
                trough.updateVisualState();

                // Particles are spawned only when method_8608 is false, where the level is cast to
                // class_3218.
                if (!this.animal.method_37908().method_8608()) {
                    ((class_3218) this.animal.method_37908()).method_14199(class_2398.field_11201, this.animal.method_23317(), this.animal.method_23318() + 1.0D, this.animal.method_23321(), 4, 0.3D, 0.3D, 0.3D, 0.0D);
                }
                // Stops after a single serving, so eating or drinking again needs a new
                // method_6264 pass.
                this.method_6270();
            }
        } else {
            // The target no longer holds a FeedingTroughBlockEntity, so the goal stops.
            this.method_6270();
        }
    }

    @Override
    public void method_6270() {
        // Clearing both positions ends method_6266 and makes method_6268 and moveToApproach do
        // nothing.
        this.targetPos = null;
        this.approachPos = null;
        this.animal.method_5942().method_6340();
    }

    private void moveToApproach() {
        if (this.approachPos == null) return;
        class_1408 nav = this.animal.method_5942();
        nav.method_6337(this.approachPos.method_10263() + 0.5D, this.approachPos.method_10264(), this.approachPos.method_10260() + 0.5D, this.speedModifier);
    }

    /**
     * Tries the four horizontal neighbours of the trough and keeps those with a reach-0 path whose
     * method_21655 is true. It returns the one nearest the animal by squared distance, or null
     * when none qualify. On equal distances the earlier array entry is kept.
     */
    private class_2338 findApproachPos(class_2338 center) {
        class_2338[] cardinalDirs = {
                center.method_10095(), center.method_10072(),
                center.method_10078(), center.method_10067()
        };
        class_2338 bestPos = null;
        double bestDist = Double.MAX_VALUE;

        for (class_2338 checkPos : cardinalDirs) {
            class_11 path = this.animal.method_5942().method_6348(checkPos, 0);
            if (path != null && path.method_21655()) {
                double dist = this.animal.method_5649(checkPos.method_10263() + 0.5D, checkPos.method_10264(), checkPos.method_10260() + 0.5D);
                if (dist < bestDist) {
                    bestDist = dist;
                    bestPos = checkPos;
                }
            }
        }
        return bestPos;
    }
}
