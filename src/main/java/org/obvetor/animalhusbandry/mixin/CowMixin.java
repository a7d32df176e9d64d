/*
 * Takes over the interaction at method_5992 whenever an adult cow is used with field_8550, so
 * vanilla's own handling never runs for that case. For tracked, domesticated cows the rules come
 * from their attachments: males refuse, each in-game day allows a number of milkings derived from
 * genetic yield and care, and the premium trait can add a bonus bucket. Cows without care data,
 * without genetics or not domesticated are milked with no limit.
 */
package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1430;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_5328;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1430.class)
public class CowMixin {

    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void animalhusbandry$limitMilking(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1430 cow = (class_1430) (Object) this;
        class_1799 itemStack = player.method_5998(hand);

        if (itemStack.method_31574(class_1802.field_8550) && !cow.method_6109()) {
            // Cancelling up front covers every branch below, so each path only needs to set the
            // return value.
            cir.cancel(); // Stop vanilla behavior

            // When method_8608 is true, only field_5812 is returned and no care data is read or
            // changed.
            if (cow.method_37908().method_8608()) {
                cir.setReturnValue(class_1269.field_5812);
                return;
            }

            AnimalCareData care = ModAttachments.getCareData(cow);
            AnimalGenetics genetics = ModAttachments.getGenetics(cow);

            // All three conditions must hold for the limited path; otherwise control falls through
            // to the unlimited fallback at the end.
            if (care != null && genetics != null && care.isDomesticated) {

                if (genetics.isMale) {
                    player.method_7353(class_2561.method_43470("Male cows cannot be milked!"), true);
                    cir.setReturnValue(class_1269.field_5812);
                    return;
                }

                // Daily milking limits
                long currentTime = cow.method_37908().method_8532();
                // Example: with a time of 50000 and a lastMilkedTime of 47000, currentDay is 2 and
                // lastMilkedDay is 1, so the counter resets; times of 47000 and 47900 share day 1
                // and keep counting.
                long currentDay = currentTime / 24000L;
                long lastMilkedDay = care.lastMilkedTime / 24000L;
                if (currentDay > lastMilkedDay) care.timesMilkedToday = 0; // Reset daily counter

                // Base max milks per day is 1, plus more based on genetics yield and the care multiplier
                int maxMilks = 1 + (int)(genetics.produceYield * 3.0f * care.getYieldMultiplier(genetics));
                // Example: a produceYield of 0.5 and a multiplier of 1.0 give 1 + (int)1.5 = 2, so
                // a third milking that day is refused; the cast truncates, so a yield of 0.3 with
                // 1.0 gives only 1 + (int)0.9 = 1.
                if (care.timesMilkedToday >= maxMilks) {
                    player.method_7353(class_2561.method_43470("This cow is out of milk for today."), true);
                    cir.setReturnValue(class_1269.field_5812);
                    return;
                }

                player.method_5783(class_3417.field_14691, 1.0F, 1.0F);
                // The held stack, the player and a new field_8103 stack go to method_30012, and
                // its result replaces whatever the hand holds.
                class_1799 milkBucket = class_5328.method_30012(itemStack, player, new class_1799(class_1802.field_8103));
                player.method_6122(hand, milkBucket);
                care.timesMilkedToday++;
                // Storing the full time records the day of this milking for the reset check, and
                // setCareData writes the changed counter back to the cow.
                care.lastMilkedTime = currentTime;
                ModAttachments.setCareData(cow, care);

                // Draws under 0.5 give premium cows a second field_8103 stack; if method_7394
                // can't place it in the inventory, it goes to the cow's method_5775 instead.
                if ("premium".equals(genetics.trait) && cow.method_59922().method_43057() < 0.5f) {
                    class_1799 extraMilk = new class_1799(class_1802.field_8103);
                    if (!player.method_31548().method_7394(extraMilk)) cow.method_5775(extraMilk);
                }

                cir.setReturnValue(class_1269.field_5812);
                return;
            }

            // Fallback for untracked animals
            player.method_5783(class_3417.field_14691, 1.0F, 1.0F);
            class_1799 milkBucket = class_5328.method_30012(itemStack, player, new class_1799(class_1802.field_8103));
            player.method_6122(hand, milkBucket);
            cir.setReturnValue(class_1269.field_5812);
        }
    }
}
