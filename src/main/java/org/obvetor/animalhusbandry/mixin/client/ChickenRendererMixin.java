/*
 * Swaps the texture a chicken is drawn with for one chosen from its genetics. The handler runs at
 * the head of the renderer's texture method. Setting a return value skips that method, while each
 * early return leaves the default texture in place.
 */
package org.obvetor.animalhusbandry.mixin.client;

import java.util.Locale;

import net.minecraft.class_1428;
import net.minecraft.class_2960;
import net.minecraft.class_882;

import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_882.class)
public class ChickenRendererMixin {

    @Inject(method = "method_3892(Lnet/minecraft/class_1428;)Lnet/minecraft/class_2960;", at = @At("HEAD"), cancellable = true)
    private void onGetTextureLocation(class_1428 chicken, CallbackInfoReturnable<class_2960> cir) {
        if (chicken == null) return;
        if (!ModConfig.INSTANCE.enableCustomTextures) return;

        AnimalGenetics genetics = ModAttachments.getGenetics(chicken);

        // Genetics not yet marked initialized keep the default look; the client sync handler sets
        // that flag.
        if (genetics == null || !genetics.isInitialized) return;
        if (genetics.primaryColor == null || genetics.pattern == null) return;

        // Locale.ROOT keeps lowercasing independent of the player's locale. For example, color
        // "Brown" with pattern "Barred" gives textures/entity/chicken/chicken_brown_barred.png.
        String color = genetics.primaryColor.toLowerCase(Locale.ROOT);
        String pattern = genetics.pattern.toLowerCase(Locale.ROOT);

        // 动态构造资源路径
        class_2960 customTexture = class_2960.method_60655(
                "animalhusbandry",
                "textures/entity/chicken/chicken_" + color + "_" + pattern + ".png"
        );

        cir.setReturnValue(customTexture);
    }
}
