/*
 * Lets a server player inspect a domesticated animal in a client-side display. The server packs
 * the animal's entity id with its genetics and care data as NBT into one payload and sends it to
 * that player alone. Wild animals get a red chat line naming their type instead, and no data is
 * sent.
 */
package org.obvetor.animalhusbandry.item;

import dev.architectury.networking.NetworkManager;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.network.AnimalDataPayload;
import org.obvetor.animalhusbandry.registry.ModAttachments;

public class FarmLedgerItem extends class_1792 {
   public FarmLedgerItem(class_1792.class_1793 props) {
      super(props);
   }

   public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 target, class_1268 hand) {
      // The server-player cast is needed because sending the payload takes a server player, so the
      // data path runs only when all three checks pass.
      if (!player.method_37908().method_8608() && player instanceof class_3222 serverPlayer && target instanceof class_1429 animal) {
         AnimalCareData care = ModAttachments.getCareData(animal);
         if (!care.isDomesticated) {
            // The type name comes from the entity type, not from any custom name the animal
            // carries.
            String animalType = animal.method_5864().method_5897().getString();
            player.method_43496(class_2561.method_43470("\u00a7cThis " + animalType + " is not domesticated."));
            return class_1269.field_5812;
         } else {
            AnimalGenetics genetics = ModAttachments.getGenetics(animal);
            // Send the animal's data to the client for display
            AnimalDataPayload payload = new AnimalDataPayload(animal.method_5628(), genetics.toNBT(), care.toNBT());
            NetworkManager.sendToPlayer(serverPlayer, payload);
            return class_1269.field_5812;
         }
      } else {
         // Client calls and non-animal targets land here, with the result built from whether the
         // level is client-side.
         return class_1269.method_29236(player.method_37908().method_8608());
      }
   }
}
