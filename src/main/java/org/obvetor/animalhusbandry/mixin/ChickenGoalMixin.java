package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1428;

import org.obvetor.animalhusbandry.ai.LayEggInNestGoal;
import org.obvetor.animalhusbandry.ai.MoveToTroughGoal;
import org.obvetor.animalhusbandry.ai.SitOnNestGoal;
import org.obvetor.animalhusbandry.ai.UseBrushingPostGoal;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks our custom AI goals into the vanilla Chicken entity.
 */
@Mixin(class_1428.class)
public abstract class ChickenGoalMixin {

    /**
     * Added at the constructor TAIL, so every chicken gets all four goals exactly once.
     * SitOnNestGoal and LayEggInNestGoal share priority 2. UseBrushingPostGoal gets 8 as its last
     * argument, while the others get 16.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void animalhusbandry$addTroughGoal(CallbackInfo ci) {
        // Add the MoveToTroughGoal at priority 3
        ((MobMixin) this).animalhusbandry$getGoalSelector().method_6277(3,
                new MoveToTroughGoal((class_1428) (Object) this, 1.2, 16));
        
        // Add the UseBrushingPostGoal at priority 4 (after trough)
        ((MobMixin) this).animalhusbandry$getGoalSelector().method_6277(4,
                new UseBrushingPostGoal((class_1428) (Object) this, 1.1, 8));
        
        // Add the SitOnNestGoal at priority 2 (before trough)
        ((MobMixin) this).animalhusbandry$getGoalSelector().method_6277(2,
                new SitOnNestGoal((class_1428) (Object) this, 1.1, 16));
        
        // Add the LayEggInNestGoal at priority 2
        ((MobMixin) this).animalhusbandry$getGoalSelector().method_6277(2,
                new LayEggInNestGoal((class_1428) (Object) this, 1.1, 16));
    }
}
