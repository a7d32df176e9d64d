/*
 * Redirects the sheep renderer's texture lookup to a per-animal file named after the sheep's
 * genetic color and pattern. The injected handler runs before the original method. Once the
 * genetics are present, initialized and complete, it builds the path and sets it as the return
 * value, which stops the original lookup. Any failed check leaves rendering to the default.
 */
package org.obvetor.animalhusbandry.mixin.client;

import java.util.Locale;

import net.minecraft.class_1472;
import net.minecraft.class_2960;
import net.minecraft.class_941;

import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_941.class)
public class SheepRendererMixin {

    @Inject(method = "method_4106(Lnet/minecraft/class_1472;)Lnet/minecraft/class_2960;", at = @At("HEAD"), cancellable = true)
    private void onGetTextureLocation(class_1472 sheep, CallbackInfoReturnable<class_2960> cir) {
        if (sheep == null) return;
        if (!ModConfig.INSTANCE.enableCustomTextures) return;

        AnimalGenetics genetics = ModAttachments.getGenetics(sheep);

        if (genetics == null || !genetics.isInitialized) return;
        if (genetics.primaryColor == null || genetics.pattern == null) return;

        String color = genetics.primaryColor.toLowerCase(Locale.ROOT);
        String pattern = genetics.pattern.toLowerCase(Locale.ROOT);

        // Example: color "Cream" with pattern "Plain" resolves to namespace animalhusbandry, path
        // textures/entity/sheep/sheep_cream_plain.png.
        class_2960 customTexture = class_2960.method_60655(
                "animalhusbandry",
                "textures/entity/sheep/sheep_" + color + "_" + pattern + ".png"
        );

        cir.setReturnValue(customTexture);
    }
}
