/*
 * Adds two extra AI goals to each goat once its constructor finishes, reaching the goal selector
 * through MobMixin's accessor. MoveToTroughGoal goes in at priority 3 with speed 1.2 and range 16,
 * and UseBrushingPostGoal at priority 4 with speed 1.1 but a shorter range of 8.
 */
package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_6053;

import org.obvetor.animalhusbandry.ai.MoveToTroughGoal;
import org.obvetor.animalhusbandry.ai.UseBrushingPostGoal;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_6053.class)
public abstract class GoatGoalMixin {
    @Inject(method = "<init>", at = @At("TAIL"))
    private void animalhusbandry$addTroughGoal(CallbackInfo ci) {
        // Cast to MobMixin to access the goalSelector
        ((MobMixin)this).animalhusbandry$getGoalSelector().method_6277(3, new MoveToTroughGoal((class_6053) (Object) this, 1.2D, 16));
        ((MobMixin)this).animalhusbandry$getGoalSelector().method_6277(4, new UseBrushingPostGoal((class_6053) (Object) this, 1.1D, 8));
    }
}
