/*
 * Registers the trough goal at priority 3 and the brushing-post goal at priority 4 on every
 * class_1472 when its constructor finishes, reaching the goal selector through MobMixin.
 */
package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1472;

import org.obvetor.animalhusbandry.ai.MoveToTroughGoal;
import org.obvetor.animalhusbandry.ai.UseBrushingPostGoal;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1472.class)
public abstract class SheepGoalMixin {

    /**
     * Casting this through Object is needed because the mixin class is not a class_1472 at compile
     * time.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void animalhusbandry$addTroughGoal(CallbackInfo ci) {
        // Add MoveToTroughGoal with moderate priority
        ((MobMixin) this).animalhusbandry$getGoalSelector()
                .method_6277(3, new MoveToTroughGoal((class_1472) (Object) this, 1.2D, 16));
        
        // Add Brushing Post goal (AI control via GoalSelector, not brain activity).
        ((MobMixin) this).animalhusbandry$getGoalSelector()
                .method_6277(4, new UseBrushingPostGoal((class_1472) (Object) this, 1.1D, 8));
    }
}
