/*
 * Prints a status report on a domesticated animal to the player's chat on the server. The report
 * has a header with the animal's name, then its health and growth or breeding cooldown, pregnancy
 * for females, and finally milk left today for cows or wool state for sheep. Each line is worked
 * out at the time of use from the care and genetics attachments and the animal's age. Wild animals
 * get a single not-domesticated message naming their type.
 */
package org.obvetor.animalhusbandry.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1430;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;

public class MagnifyingGlassItem extends class_1792 {
   public MagnifyingGlassItem(class_1792.class_1793 properties) {
      super(properties);
   }

   public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 interactionTarget, class_1268 hand) {
      if (!player.method_37908().method_8608() && interactionTarget instanceof class_1429 animal) {
         AnimalCareData care = ModAttachments.getCareData(animal);
         String animalType = animal.method_5864().method_5897().getString();
         if (!care.isDomesticated) {
            player.method_43496(class_2561.method_43469("message.animalhusbandry.animal_not_domesticated", animalType));
            return class_1269.field_5812;
         } else {
            AnimalGenetics genetics = ModAttachments.getGenetics(animal);
            // The header uses the animal's display name, so a named animal shows its custom name.
            player.method_43496(class_2561.method_43470("§6=== " + animal.method_5477().getString() + " ==="));
            if (care.isSick) {
               player.method_43496(class_2561.method_43471("message.animalhusbandry.status_sick"));
            } else {
               player.method_43496(class_2561.method_43471("message.animalhusbandry.status_healthy"));
            }

            player.method_43496(class_2561.method_43471("message.animalhusbandry.cooldowns"));
            // Negative age is time until grown up, positive age is breeding cooldown; 1200 ticks per minute
            int age = animal.method_5618();
            if (age < 0) {
               // Integer division drops partial minutes: an age of -3000 shows 2 minutes, and
               // anything under 1200 ticks shows 0.
               int minutes = -age / 1200;
               player.method_43496(class_2561.method_43469("message.animalhusbandry.growing_up_in", minutes));
            } else if (age > 0) {
               int minutes = age / 1200;
               player.method_43496(class_2561.method_43469("message.animalhusbandry.breeding_cooldown", minutes));
            } else {
               player.method_43496(class_2561.method_43471("message.animalhusbandry.breeding_cooldown_ready"));
            }

            // Pregnancy appears only for females with a genetics record; males and animals without
            // genetics skip this line.
            if (genetics != null && !genetics.isMale) {
               if (care.isPregnant) {
                  // Rounds the remaining ticks up to whole 24000-tick days: 30000 ticks shows 2
                  // days and 24000 shows 1.
                  int inGameDaysLeft = (int)Math.ceil(care.pregnancyTicks / 24000.0);
                  player.method_43496(class_2561.method_43470("§dPregnancy Status: Pregnant! §7(Est. " + inGameDaysLeft + " days remaining)"));
               } else {
                  player.method_43496(class_2561.method_43470("§ePregnancy Status: Not Pregnant"));
               }
            }

            if (animal instanceof class_1430) {
               // Day indices come from dividing world time by the 24000-tick day.
               long currentDay = animal.method_37908().method_8532() / 24000L;
               long lastMilkedDay = care.lastMilkedTime / 24000L;
               // A count from an earlier day is shown as 0 before the record itself is reset: last
               // milked on day 4 with the world now on day 5 gives 0.
               int timesMilkedToday = currentDay > lastMilkedDay ? 0 : care.timesMilkedToday;
               // Daily cap is 1 plus yield times 3 times the care multiplier (with the trait bonus),
               // truncated. Yield 0.5 with multiplier 1.0 gives 1 + 1 = 2.
               int maxMilks = 1 + (int)(genetics.produceYield * 3.0F * care.getYieldMultiplier(genetics));
               // The clamp keeps a count above the cap from showing a negative remainder.
               int remMilks = Math.max(0, maxMilks - timesMilkedToday);
               player.method_43496(class_2561.method_43469("message.animalhusbandry.milks_remaining_today", remMilks, maxMilks));
            } else if (animal instanceof class_1472 sheep) {
               // Wool readiness follows the sheep's own shearable check.
               if (sheep.method_27072()) {
                  player.method_43496(class_2561.method_43471("message.animalhusbandry.wool_ready"));
               } else {
                  player.method_43496(class_2561.method_43471("message.animalhusbandry.wool_growing"));
               }
            }

            // Every report path returns success after sending its messages.
            return class_1269.field_5812;
         }
      } else {
         return class_1269.field_5811;
      }
   }
}
