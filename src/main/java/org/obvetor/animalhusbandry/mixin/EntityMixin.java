/*
 * Sends an animal's genetics to a player when method_5837 completes for that player. It acts only
 * for class_1429 instances where method_8608 is false, and only when genetics exist and are marked
 * initialized. It packs the entity id from method_5628 and the NBT from toNBT into a
 * SyncGeneticsPayload.
 */
package org.obvetor.animalhusbandry.mixin;

import dev.architectury.networking.NetworkManager;

import net.minecraft.class_1297;
import net.minecraft.class_1429;
import net.minecraft.class_3222;

import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.network.SyncGeneticsPayload;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public class EntityMixin {

    @Inject(method = "method_5837", at = @At("TAIL"))
    private void animalhusbandry$syncOnTracking(class_3222 player, CallbackInfo ci) {
        if ((Object)this instanceof class_1429 animal && !animal.method_37908().method_8608()) {
            AnimalGenetics genetics = ModAttachments.getGenetics(animal);
            if (genetics != null && genetics.isInitialized) {
                NetworkManager.sendToPlayer(player, new SyncGeneticsPayload(animal.method_5628(), genetics.toNBT()));
            }
        }
    }
}
