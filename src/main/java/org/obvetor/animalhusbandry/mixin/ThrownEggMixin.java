/*
 * Replaces the method_5883 call that class_1681's method_7488 makes on class_1299, ignoring the
 * type and level arguments and returning null. method_7488 therefore gets no entity from this
 * call.
 */
package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1681;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1681.class)
public class ThrownEggMixin {
    @Redirect(method = "method_7488", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1299;method_5883(Lnet/minecraft/class_1937;)Lnet/minecraft/class_1297;"))
    private class_1297 animalhusbandry$stopChickenSpawn(class_1299<?> instance, class_1937 level) {
        // Returning null stops the vanilla chick from spawning
        return null;
    }
}
