/*
 * Lets a class_1429 groom itself at a nearby BrushingPostBlock whose HAS_WOOL is true, but only
 * while its care data shows daysSinceGroomed above zero. method_6264 searches for a post and
 * stores targetPos and approachPos, which method_6266, method_6269 and method_6268 then read.
 * method_6268 walks the animal to the approach block, waits a configured number of ticks close to
 * the post, then sets daysSinceGroomed to 0 and raises happiness. Each completed use has a
 * configured chance of removing the wool. method_6270 clears both positions, so the next run
 * starts with a new search.
 */
package org.obvetor.animalhusbandry.ai;

import java.util.EnumSet;

import net.minecraft.class_11;
import net.minecraft.class_1352;
import net.minecraft.class_1408;
import net.minecraft.class_1429;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

import org.obvetor.animalhusbandry.block.BrushingPostBlock;
import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.registry.ModAttachments;

public class UseBrushingPostGoal extends class_1352 {

    private final class_1429 animal;
    private final double speedModifier;
    /**
     * searchRange is the horizontal radius in blocks. The scan covers a (2·searchRange+1)² square
     * on each of three layers, so a range of 4 checks 81 positions per layer and 243 in all.
     */
    private final int searchRange;

    /**
     * targetPos is the post block and approachPos is the block the animal paths to. Both are set
     * together by method_6264 and cleared together by method_6270.
     */
    private class_2338 targetPos;
    private class_2338 approachPos;

    /**
     * stuckTicks counts consecutive ticks in which the navigation's method_31267 returns true.
     * brushTimer counts consecutive ticks spent within range of the post and drops back to 0
     * whenever the animal is farther away.
     */
    private int stuckTicks = 0;
    private int brushTimer = 0;

    public UseBrushingPostGoal(class_1429 animal, double speedModifier, int searchRange) {
        this.animal = animal;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    /**
     * Returns true at the first post with wool that also has a reachable neighbour. The scan runs
     * layer by layer from one below to one above the animal, then by x, then by z, so it picks the
     * first match in that order rather than the nearest post.
     */
    @Override
    public boolean method_6264() {
        AnimalCareData care = ModAttachments.getCareData(animal);
        // A missing care record or a daysSinceGroomed of 0 or less means no grooming is needed, so
        // the block scan is skipped entirely.
        if (care == null || care.daysSinceGroomed <= 0) {
            return false;
        }

        class_1937 level = animal.method_37908();
        class_2338 center = animal.method_24515();

        for (int y = -1; y <= 1; y++) {
            for (int x = -searchRange; x <= searchRange; x++) {
                for (int z = -searchRange; z <= searchRange; z++) {
                    class_2338 posToCheck = center.method_10069(x, y, z);
                    class_2680 state = level.method_8320(posToCheck);

                    if (state.method_26204() instanceof BrushingPostBlock && state.method_11654(BrushingPostBlock.HAS_WOOL)) {
                        // A post with wool but no neighbour that findApproachPos can path to is
                        // passed over, and the scan goes on.
                        class_2338 potentialApproach = findApproachPos(posToCheck);

                        if (potentialApproach != null) {
                            this.targetPos = posToCheck.method_10062();
                            this.approachPos = potentialApproach;
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Keeps the goal running only while a target is set, the animal still needs grooming and the
     * block at targetPos is still a post with wool. If another animal takes the wool or the block
     * is replaced, the run ends at the next check.
     */
    @Override
    public boolean method_6266() {
        if (this.targetPos == null) {
            return false;
        }

        AnimalCareData care = ModAttachments.getCareData(animal);
        if (care == null || care.daysSinceGroomed <= 0) {
            return false;
        }

        class_2680 state = animal.method_37908().method_8320(this.targetPos);
        return state.method_26204() instanceof BrushingPostBlock && state.method_11654(BrushingPostBlock.HAS_WOOL);
    }

    /**
     * Resetting brushTimer here means each new run needs the full configured time near the post.
     */
    @Override
    public void method_6269() {
        this.brushTimer = 0;
        if (this.approachPos != null) {
            moveToApproach();
        }
    }

    @Override
    public void method_6268() {
        if (this.targetPos == null) return;

        if (animal.method_5942().method_31267()) {
            this.stuckTicks++;
            // Gives up after more than 100 consecutive ticks in which method_31267 reports true.
            // The counter is reset here because method_6270 leaves it alone.
            if (this.stuckTicks > 100) {
                method_6270();
                this.stuckTicks = 0;
                return;
            }
        } else {
            this.stuckTicks = 0;
        }

        // The head turns toward the middle of the post's block on every tick, including while the
        // animal is still walking.
        animal.method_5988().method_6230(
                this.targetPos.method_10263() + 0.5D,
                this.targetPos.method_10264(),
                this.targetPos.method_10260() + 0.5D,
                10.0F,
                animal.method_5978()
        );

        // This is the squared distance to the centre of the post block. The threshold of 6.0
        // equals a distance of about 2.45 blocks.
        double distanceSq = animal.method_5649(
                this.targetPos.method_10263() + 0.5,
                this.targetPos.method_10264() + 0.5,
                this.targetPos.method_10260() + 0.5
        );

        // While too far away, the path is re-issued only when method_23966 is false. brushTimer is
        // reset, so the brushing time must be spent in one continuous stay.
        if (distanceSq > 6.0D) {
            if (!animal.method_5942().method_23966()) {
                moveToApproach();
            }
            this.brushTimer = 0;
        } else {
            this.brushTimer++;

            // For example, with brushingPostUseTimeTicks at 40, brushing completes on the 40th
            // consecutive close tick.
            if (this.brushTimer >= ModConfig.INSTANCE.brushingPostUseTimeTicks) {
                AnimalCareData care = ModAttachments.getCareData(animal);
                if (care != null) {
                    care.daysSinceGroomed = 0;

                    // Happiness rises by happinessGainFromBrush but is capped at maxHappiness.
                    // With a maximum of 100, a gain of 15 and a current value of 90, the result is
                    // 100. A value already at or above the maximum is left unchanged.
                    if (care.happiness < ModConfig.INSTANCE.maxHappiness) {
                        care.happiness = Math.min(ModConfig.INSTANCE.maxHappiness,
                                care.happiness + ModConfig.INSTANCE.happinessGainFromBrush);
                    }

                    ModAttachments.setCareData(animal, care);
                }

                // The wool on the post is used up with a chance of 1 in brushingPostWoolUses
                if (animal.method_59922().method_43048(ModConfig.INSTANCE.brushingPostWoolUses) == 0) {
                    // The current state is read again so that only HAS_WOOL changes and the post's
                    // other properties are kept.
                    class_2680 currentState = animal.method_37908().method_8320(this.targetPos);
                    animal.method_37908().method_8652(this.targetPos, currentState.method_11657(BrushingPostBlock.HAS_WOOL, false), 3);
                    animal.method_5783(class_3417.field_15075, 1.0F, 1.0F);
                } else {
                    animal.method_5783(class_3417.field_15226, 1.0F, 1.0F);
                }

                // The cast to class_3218 is guarded by the method_8608 check. Four particles spawn
                // one block above the animal.
                if (!animal.method_37908().method_8608()) {
                    ((class_3218) animal.method_37908()).method_14199(
                            class_2398.field_11201,
                            animal.method_23317(), animal.method_23318() + 1.0D, animal.method_23321(),
                            4, 0.3D, 0.3D, 0.3D, 0.0D
                    );
                }

                // Ends the run right after a completed brushing. Because daysSinceGroomed is now
                // 0, method_6264 cannot start the goal again until that value rises.
                this.method_6270();
            }
        }
    }

    /**
     * Also called directly from method_6268, both on success and on giving up. Besides clearing
     * the positions and brushTimer, it stops navigation with method_6340.
     */
    @Override
    public void method_6270() {
        this.targetPos = null;
        this.approachPos = null;
        this.brushTimer = 0;
        this.animal.method_5942().method_6340();
    }

    /**
     * Paths to the horizontal centre of approachPos at speedModifier. The y coordinate is the
     * block's bottom, not offset by 0.5.
     */
    private void moveToApproach() {
        if (this.approachPos == null) return;

        class_1408 nav = this.animal.method_5942();
        nav.method_6337(
                this.approachPos.method_10263() + 0.5D,
                this.approachPos.method_10264(),
                this.approachPos.method_10260() + 0.5D,
                this.speedModifier
        );
    }

    /**
     * Tries the four positions given by method_10095, method_10072, method_10078 and method_10067.
     * Among those whose path from method_6348 is non-null and passes method_21655, it returns the
     * one whose centre is closest to the animal. If none pass it returns null, and method_6264
     * then skips that post.
     */
    private class_2338 findApproachPos(class_2338 targetBlockPos) {
        class_2338[] candidates = {
                targetBlockPos.method_10095(),
                targetBlockPos.method_10072(),
                targetBlockPos.method_10078(),
                targetBlockPos.method_10067()
        };

        class_2338 bestCandidate = null;
        double bestDistance = Double.MAX_VALUE;

        for (class_2338 candidate : candidates) {
            // Each candidate costs one path computation, so a scan can compute up to four paths
            // for every post that has wool.
            class_11 path = this.animal.method_5942().method_6348(candidate, 0);

            if (path != null && path.method_21655()) {
                double distToCandidate = this.animal.method_5649(
                        candidate.method_10263() + 0.5D,
                        candidate.method_10264(),
                        candidate.method_10260() + 0.5D
                );

                // The strict less-than keeps the earlier candidate, in array order, when two are
                // equally close.
                if (distToCandidate < bestDistance) {
                    bestDistance = distToCandidate;
                    bestCandidate = candidate;
                }
            }
        }

        return bestCandidate;
    }
}
