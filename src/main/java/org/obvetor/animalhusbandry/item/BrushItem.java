/*
 * Grooms an animal on the server using its care and genetics attachments. A grumpy animal may
 * refuse; otherwise, an animal that needs grooming has its days-since-groomed counter reset and
 * gains happiness. A successful brush stores the updated care record, reports the boost in the
 * action bar and costs one point of durability, while an already clean animal only gets a message.
 */
package org.obvetor.animalhusbandry.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3417;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;

public class BrushItem extends class_1792 {
   public BrushItem(class_1792.class_1793 properties) {
      super(properties);
   }

   public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 interactionTarget, class_1268 hand) {
      if (!player.method_37908().method_8608() && interactionTarget instanceof class_1429 animal) {
         AnimalCareData care = ModAttachments.getCareData(animal);
         AnimalGenetics genetics = ModAttachments.getGenetics(animal);
         // Grumpy animals refuse brushing a quarter of the time
         if (genetics != null && "grumpy".equals(genetics.trait) && player.method_59922().method_43057() < 0.25F) {
            player.method_7353(class_2561.method_43471("message.animalhusbandry.animal_grumpy"), true);
            animal.method_5783(class_3417.field_14940, 0.5F, 0.8F);
            // The refusal still returns success but leaves the care data and the brush's
            // durability untouched.
            return class_1269.field_5812;
         }

         // Only an animal with at least one day since its last grooming can be brushed; zero means
         // it counts as clean.
         if (care.daysSinceGroomed > 0) {
            // Cuddly animals get double the configured gain, but only while genetics are enabled:
            // a configured gain of 5 gives 10.
            int happinessBoost = (ModConfig.INSTANCE.enableGenetics && genetics != null && "cuddly".equals(genetics.trait) ? 2 : 1)
               * ModConfig.INSTANCE.happinessGainFromBrush;
            care.daysSinceGroomed = 0;
            // Capped at the configured maximum: with a maximum of 100, happiness 95 plus 10 ends
            // at 100.
            care.happiness = Math.min(ModConfig.INSTANCE.maxHappiness, care.happiness + happinessBoost);
            ModAttachments.setCareData(animal, care);
            player.method_7353(class_2561.method_43469("message.animalhusbandry.brushed_animal", happinessBoost), true);
            // Wears one durability point from the brush in the hand that was used.
            stack.method_7970(1, player, class_1309.method_56079(hand));
            return class_1269.field_5812;
         }

         player.method_7353(class_2561.method_43471("message.animalhusbandry.animal_already_clean"), true);
         return class_1269.field_5811;
      } else {
         return class_1269.field_5811;
      }
   }
}
