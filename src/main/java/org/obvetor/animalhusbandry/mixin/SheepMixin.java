/*
 * Applies three sheep genetic traits from the head of method_5958, returning early when genetics
 * or care is missing or genetics is not initialized. Every 100 ticks, herd_mentality adjusts
 * happiness by flock size and rapid_fleece may call method_6635(false) on a sheared adult; care is
 * saved once if it changed. On every call, an unsheared adult with the shedder trait has a
 * 1-in-6000 chance to become sheared and drop one wool item. The colour helper picks that item.
 */
package org.obvetor.animalhusbandry.mixin;

import java.util.List;

import net.minecraft.class_1472;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_3417;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1472.class)
public class SheepMixin {
    @Inject(method = "method_5958", at = @At("HEAD"))
    private void animalhusbandry$sheepTraitTick(CallbackInfo ci) {
        class_1472 sheep = (class_1472) (Object) this;
        if (sheep.method_37908().method_8608()) return;

        AnimalGenetics genetics = ModAttachments.getGenetics(sheep);
        AnimalCareData care = ModAttachments.getCareData(sheep);
        // Care is required even for sheep whose trait never touches it, such as shedder.
        if (genetics == null || care == null || !genetics.isInitialized) return;

        // Update every 100 ticks
        if (sheep.field_6012 % 100 == 0) {
            boolean needsSave = false;
            // Herd Mentality: Stay close to other sheep or become unhappy
            if ("herd_mentality".equals(genetics.trait)) {
                // Between 2 and 3 sheep in the box leaves happiness unchanged, 4 or more adds 3,
                // and 1 or fewer subtracts 5.
                List<class_1472> flock = sheep.method_37908().method_18467(class_1472.class, sheep.method_5829().method_1014(8.0));
                if (flock.size() >= 4) {
                    if (care.happiness < 100) {
                        // Clamped at 100; for example, 98 plus 3 gives 100.
                        care.happiness = Math.min(100, care.happiness + 3); // increased flock boost
                        needsSave = true;
                    }
                } else if (flock.size() <= 1) {
                    if (care.happiness > 0) {
                        // Clamped at 0; for example, 3 minus 5 gives 0, not -2.
                        care.happiness = Math.max(0, care.happiness - 5); // lonely penalty
                        needsSave = true;
                    }
                }
            }

            // Rapid Fleece: Sheared sheep have a chance to regrow wool early
            if ("rapid_fleece".equals(genetics.trait) && sheep.method_6629()) {
                // Small 15% chance per 5 seconds
                if (!sheep.method_6109() && sheep.method_59922().method_43057() < 0.15f) {
                    // Passing false reverses the sheared state that the shedder trait sets with
                    // true.
                    sheep.method_6635(false);
                }
            }
            // Care is written only inside the 100-tick block, because that is the only place
            // happiness changes.
            if (needsSave) ModAttachments.setCareData(sheep, care);
        }

        // Shedder: Rare chance to shed its wool in place
        if ("shedder".equals(genetics.trait) && !sheep.method_6629() && !sheep.method_6109() && sheep.method_59922().method_43048(6000) == 0) {
            // This roll runs on every call, not every 100 ticks, so an unsheared adult sheds about
            // once per 6000 calls.
            sheep.method_6635(true);
            sheep.method_5783(class_3417.field_14975, 1.0f, 1.0f);
            // The dropped wool follows the colour returned by method_6633.
            class_1792 woolItem = animalhusbandry$getWoolItemForColor(sheep.method_6633());
            sheep.method_5706(woolItem);
        }
    }

    @Unique
    private class_1792 animalhusbandry$getWoolItemForColor(class_1767 color) {
        // The switch has no default because its sixteen cases cover every class_1767 constant,
        // each mapping to its own wool item.
        return switch (color) {
            case field_7952 -> class_1802.field_19044;
            case field_7946 -> class_1802.field_19045;
            case field_7958 -> class_1802.field_19046;
            case field_7951 -> class_1802.field_19047;
            case field_7947 -> class_1802.field_19048;
            case field_7961 -> class_1802.field_19049;
            case field_7954 -> class_1802.field_19050;
            case field_7944 -> class_1802.field_19051;
            case field_7967 -> class_1802.field_19052;
            case field_7955 -> class_1802.field_19053;
            case field_7945 -> class_1802.field_19054;
            case field_7966 -> class_1802.field_19055;
            case field_7957 -> class_1802.field_19056;
            case field_7942 -> class_1802.field_19057;
            case field_7964 -> class_1802.field_19058;
            case field_7963 -> class_1802.field_19059;
        };
    }
}
