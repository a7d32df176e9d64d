/*
 * Gives pigs extra AI goals and genetic trait effects. The mixin targets class_1429, but both
 * hooks return unless the instance is a class_1452. The constructor hook registers trough,
 * brushing-post and truffle-hunting goals through MobMixin's accessor. The tick hook runs once
 * every 100 ticks: it reads the genetics and care attachments and changes care values for
 * mud_roller and forager pigs based on the block beneath them. It writes care back only when
 * something changed.
 */
package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1429;
import net.minecraft.class_1452;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.obvetor.animalhusbandry.ai.MoveToTroughGoal;
import org.obvetor.animalhusbandry.ai.PigTruffleHuntGoal;
import org.obvetor.animalhusbandry.ai.UseBrushingPostGoal;
import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1429.class)
public abstract class PigMixin {

    @Inject(method = "<init>", at = @At("TAIL"))
    private void animalhusbandry$addTroughGoal(CallbackInfo ci) {
        // Every constructor adds these goals at its end, giving the trough goal priority 3 while
        // the brushing-post and truffle goals share priority 4.
        if ((Object) this instanceof class_1452 pig) {
            ((MobMixin) pig).animalhusbandry$getGoalSelector()
                    .method_6277(3, new MoveToTroughGoal(pig, 1.2D, 16));
            // Add Brushing Post goal (AI control via GoalSelector, not brain activity).
            ((MobMixin) pig).animalhusbandry$getGoalSelector()
                    .method_6277(4, new UseBrushingPostGoal(pig, 1.1D, 8));
            // Add Pig Truffle Hound goal
            ((MobMixin) pig).animalhusbandry$getGoalSelector()
                    .method_6277(4, new PigTruffleHuntGoal(pig));
        }
    }

    @Inject(method = "method_5958", at = @At("HEAD"))
    private void animalhusbandry$pigTraitTick(CallbackInfo ci) {
        if (!((Object) this instanceof class_1452 pig))
            return;
        if (pig.method_37908().method_8608())
            return;

        // Limits the hook body to one pass in every 100 ticks, which the forager comment counts as
        // 5 seconds.
        if (pig.field_6012 % 100 != 0)
            return;

        AnimalGenetics genetics = ModAttachments.getGenetics(pig);
        AnimalCareData care = ModAttachments.getCareData(pig);
        if (genetics == null || care == null || !genetics.isInitialized)
            return;

        // Tracks whether care changed, so setCareData runs at most once per pass and not at all
        // when nothing changed.
        boolean needsSave = false;

        // The block state one position below the pig is read once and shared by both trait checks.
        class_2680 standingOn = pig.method_37908().method_8320(pig.method_24515().method_10074());

        // Mud Roller: Get muddy in mud, dirt, or coarse dirt -> care attrs
        if ("mud_roller".equals(genetics.trait)) {
            if (standingOn.method_27852(class_2246.field_37576) || standingOn.method_27852(class_2246.field_10566)
                    || standingOn.method_27852(class_2246.field_10253)) {
                // Reset un-groomed days as if groomed, and boost happiness
                if (care.daysSinceGroomed > 0) {
                    care.daysSinceGroomed = 0;
                    needsSave = true;
                }
                if (care.happiness < 100) {
                    // Clamped at 100; for example, happiness 99 becomes 100, not 101.
                    care.happiness = Math.min(100, care.happiness + 2); // 2x boost for rolling in the mud!
                    needsSave = true;
                }
                if (pig.method_37908() instanceof class_3218 sl) {
                    // Spawns 5 particles of the block below, half a block above the pig, and only
                    // when the level is a class_3218.
                    sl.method_14199(new class_2388(class_2398.field_11217, standingOn),
                            pig.method_23317(), pig.method_23318() + 0.5, pig.method_23321(), 5, 0.3, 0.3, 0.3, 0.05);
                }
            }
        }

        // Forager: Search for natural food sources in the wild
        if ("forager".equals(genetics.trait)) {
            if (standingOn.method_27852(class_2246.field_10219) || standingOn.method_27852(class_2246.field_10520)
                    || standingOn.method_27852(class_2246.field_10402)) {
                // 15% chance per 5 seconds to find food and reset hunger
                if (pig.method_59922().method_43057() < 0.15F && care.daysSinceFed > 0) {
                    // Food is found only when daysSinceFed is above 0, so a successful roll on a
                    // fed pig changes nothing and shows no particles.
                    care.daysSinceFed = 0;
                    needsSave = true;
                    if (pig.method_37908() instanceof class_3218 sl) {
                        sl.method_14199(new class_2388(class_2398.field_11217, standingOn),
                                pig.method_23317(), pig.method_23318() + 0.2, pig.method_23321(), 10, 0.2, 0.1, 0.2, 0.05);
                    }
                }
            }
        }

        // Care is saved only after both traits have run.
        if (needsSave)
            ModAttachments.setCareData(pig, care);
    }
}
