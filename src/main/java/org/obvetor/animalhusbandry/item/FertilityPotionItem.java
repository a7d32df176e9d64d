/*
 * Puts a domesticated animal into love mode with a potion, tracking the boost with a flag in its
 * care record. The checks run in a fixed order. An animal that is already boosted is un-boosted
 * first. Next, wild animals, animals that are growing or on cooldown, and animals already in love
 * are refused. Last, an in-love neighbour of the same kind and gender within 8 blocks blocks the
 * boost. Only a successful boost uses up a potion, and only outside creative mode; cancelling
 * costs nothing.
 */
package org.obvetor.animalhusbandry.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_238;
import net.minecraft.class_2561;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;

public class FertilityPotionItem extends class_1812 {
   public FertilityPotionItem(class_1792.class_1793 properties) {
      super(properties);
   }

   public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 interactionTarget, class_1268 hand) {
      if (!player.method_37908().method_8608() && interactionTarget instanceof class_1429 animal) {
         AnimalCareData care = ModAttachments.getCareData(animal);
         AnimalGenetics genetics = ModAttachments.getGenetics(animal);
         // Using the potion on an already boosted animal cancels the boost
         if (care.isFertilityBoosted) {
            care.isFertilityBoosted = false;
            ModAttachments.setCareData(animal, care);
            // Setting the love ticks to zero ends the love mode that the boost started.
            animal.method_6476(0);
            player.method_43496(class_2561.method_43471("message.animalhusbandry.fertility_boost_cancelled"));
            return class_1269.field_5812;
         }

         if (!care.isDomesticated) {
            player.method_43496(class_2561.method_43471("message.animalhusbandry.animal_must_be_domesticated"));
            return class_1269.field_5812;
         }

         // A nonzero age means the animal is either still a baby or on breeding cooldown.
         if (animal.method_5618() != 0) {
            player.method_43496(class_2561.method_43471("message.animalhusbandry.animal_not_ready_to_mate"));
            return class_1269.field_5812;
         }

         if (animal.method_6479()) {
            player.method_43496(class_2561.method_43471("message.animalhusbandry.animal_already_ready_to_mate"));
            return class_1269.field_5812;
         }

         // Refuse if a nearby animal of the same kind and gender is already in love
         class_238 searchBox = animal.method_5829().method_1014(8.0);
         // The search box is the animal's bounding box grown by 8 blocks in every direction.
         List<class_1429> nearbyAnimals = animal.method_37908().method_18467(class_1429.class, searchBox);

         for(class_1429 nearby : nearbyAnimals) {
            // Comparing exact classes limits the check to the same animal kind, and the animal
            // itself is skipped.
            if (nearby != animal && nearby.getClass() == animal.getClass() && nearby.method_6479()) {
               AnimalGenetics nearbyGenetics = ModAttachments.getGenetics(nearby);
               // Neighbours without a genetics record never block the boost.
               if (nearbyGenetics != null && nearbyGenetics.isMale == genetics.isMale) {
                  player.method_43496(class_2561.method_43471("message.animalhusbandry.cant_mate_same_gender"));
                  return class_1269.field_5812;
               }
            }
         }

         // Starts love mode credited to this player, then sets the flag so that a second use takes
         // the cancel path above.
         animal.method_6480(player);
         care.isFertilityBoosted = true;
         ModAttachments.setCareData(animal, care);
         if (!player.method_31549().field_7477) {
            stack.method_7934(1);
         }

         // Entity event 18 shows the love heart particles
         animal.method_37908().method_8421(animal, (byte)18);
         player.method_43496(class_2561.method_43471("message.animalhusbandry.animal_boosted"));
         return class_1269.field_5812;
      } else {
         // Client calls and non-animal targets land here, with the result built from whether the
         // level is client-side.
         return class_1269.method_29236(player.method_37908().method_8608());
      }
   }
}
