/*
 * Hooks a static setup method of class_1845 so that, after its body finishes, one more three-item
 * mix is handed to the builder it receives.
 */
package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1802;
import net.minecraft.class_1845;

import org.obvetor.animalhusbandry.registry.ModItems;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1845.class)
public class PotionBrewingMixin {
    // Adds the truffle brewing recipe once the vanilla recipes are registered
    @Inject(method = "method_59699", at = @At("TAIL"))
    private static void addCustomBrewingRecipes(class_1845.class_9665 builder, CallbackInfo ci) {
        // The get calls run inside the injected method, when the builder method runs, not when
        // this class loads.
        builder.method_59703(
                class_1802.field_8574,
                ModItems.TRUFFLE.get(),
                ModItems.FERTILITY_POTION.get()
        );
    }
}
