/*
 * Gives a cow a texture built from its genetic color and pattern instead of the renderer's
 * default. The injected code runs first in the texture method. When the config switch is on and
 * both traits are present, it returns a location under the mod's namespace, which skips the
 * original method.
 */
package org.obvetor.animalhusbandry.mixin.client;

import java.util.Locale;

import net.minecraft.class_1430;
import net.minecraft.class_2960;
import net.minecraft.class_884;

import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_884.class)
public class CowRendererMixin {

    @Inject(method = "method_3895(Lnet/minecraft/class_1430;)Lnet/minecraft/class_2960;", at = @At("HEAD"), cancellable = true)
    private void onGetTextureLocation(class_1430 cow, CallbackInfoReturnable<class_2960> cir) {
        if (cow == null) return;
        // With the switch off, nothing is set, so the original method supplies the texture.
        if (!ModConfig.INSTANCE.enableCustomTextures) return;

        // 读取基因数据
        AnimalGenetics genetics = ModAttachments.getGenetics(cow);

        // 拦截条件：具备主色和花纹
        if (genetics.primaryColor != null && genetics.pattern != null) {
            // Lowercasing with Locale.ROOT matches file names in any locale: "Black" and "Patched"
            // become cow_black_patched.png.
            String color = genetics.primaryColor.toLowerCase(Locale.ROOT);
            String pattern = genetics.pattern.toLowerCase(Locale.ROOT);

            // 动态构造资源路径
            class_2960 customTexture = class_2960.method_60655(
                    "animalhusbandry",
                    "textures/entity/cow/cow_" + color + "_" + pattern + ".png"
            );

            // 返回自定义贴图
            cir.setReturnValue(customTexture);
        }
    }
}
