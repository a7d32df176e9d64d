/*
 * Selects a goat's texture from the color and pattern in its attached genetics rather than the
 * renderer's default. The handler is injected at the head of the renderer's texture method with
 * cancellation enabled. It sets a return value only when custom textures are enabled and both
 * traits are non-null; otherwise the original method runs unchanged.
 */
package org.obvetor.animalhusbandry.mixin.client;

import java.util.Locale;

import net.minecraft.class_2960;
import net.minecraft.class_6053;
import net.minecraft.class_6256;

import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_6256.class)
public class GoatRendererMixin {

    @Inject(method = "method_35800(Lnet/minecraft/class_6053;)Lnet/minecraft/class_2960;", at = @At("HEAD"), cancellable = true)
    private void onGetTextureLocation(class_6053 goat, CallbackInfoReturnable<class_2960> cir) {
        // Null防御
        if (goat == null) return;
        // 配置开关
        if (!ModConfig.INSTANCE.enableCustomTextures) return;

        // 1. 读取基因数据
        AnimalGenetics genetics = ModAttachments.getGenetics(goat);

        // 2. 拦截条件
        if (genetics.primaryColor != null && genetics.pattern != null) {
            // 转为小写以匹配贴图文件名
            String color = genetics.primaryColor.toLowerCase(Locale.ROOT);
            // Both parts are lowercased before joining, so "Gray" and "Solid" give
            // textures/entity/goat/goat_gray_solid.png in the animalhusbandry namespace.
            String pattern = genetics.pattern.toLowerCase(Locale.ROOT);

            // 动态构建检索路径
            class_2960 customTexture = class_2960.method_60655(
                    "animalhusbandry",
                    "textures/entity/goat/goat_" + color + "_" + pattern + ".png"
            );

            // 替换返回值，跳过原版逻辑
            cir.setReturnValue(customTexture);
        }
    }
}
