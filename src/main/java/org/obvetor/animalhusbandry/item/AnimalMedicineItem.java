/*
 * Cures a sick animal when a player uses this item on it on the server side. The animal's care
 * record is read from its attachment, cleared of sickness, given a happiness floor and stored
 * again before the sound and action-bar message play. Healthy animals, and animals with no care
 * record, only get a message, and the interaction passes.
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
import org.obvetor.animalhusbandry.registry.ModAttachments;

public class AnimalMedicineItem extends class_1792 {
   public AnimalMedicineItem(class_1792.class_1793 properties) {
      super(properties);
   }

   public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 interactionTarget, class_1268 hand) {
      if (!player.method_37908().method_8608() && interactionTarget instanceof class_1429 animal) {
         AnimalCareData care = ModAttachments.getCareData(animal);
         // A null care record takes the same path as a healthy animal and falls through to the
         // healthy message.
         if (care != null && care.isSick) {
            care.isSick = false;
            // Raises happiness to at least the configured restore value and never lowers it: with
            // restore 50, happiness 20 becomes 50 and 70 stays 70.
            care.happiness = Math.max(care.happiness, ModConfig.INSTANCE.medicineHappinessRestore);
            // Stores the changed record on the animal through the attachment helper.
            ModAttachments.setCareData(animal, care);
            animal.method_5783(class_3417.field_14905, 1.0F, 1.0F);
            player.method_7353(class_2561.method_43471("message.animalhusbandry.cured_animal"), true);
            // Creative-mode players keep the item
            if (!player.method_31549().field_7477) {
               stack.method_7934(1);
            }

            return class_1269.field_5812;
         }

         player.method_7353(class_2561.method_43471("message.animalhusbandry.animal_perfectly_healthy"), true);
      }

      // Client calls, non-animal targets and healthy animals all end here with a pass result.
      return class_1269.field_5811;
   }
}
