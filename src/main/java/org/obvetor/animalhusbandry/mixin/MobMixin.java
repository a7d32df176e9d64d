/*
 * Exposes field_6201 of class_1308 as a class_1355 so other mixins can register extra goals on it.
 */
package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1308.class)
public interface MobMixin {
    @Accessor("field_6201")
    class_1355 animalhusbandry$getGoalSelector();
}
