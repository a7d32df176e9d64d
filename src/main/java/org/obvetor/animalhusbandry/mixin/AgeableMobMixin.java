/*
 * Lets genetics speed up baby growth by injecting at the head of the per-tick method of ageable
 * mobs. On the server side, for animals with a negative age and initialized genetics, each tick
 * rolls a random float against the growth rate. The rate is raised by half for the glutton trait.
 * A roll below the rate adds one extra age tick on top of normal aging.
 */
package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1296;
import net.minecraft.class_1429;

import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1296.class)
public abstract class AgeableMobMixin {

    /**
     * Shadowed so the mixin can read and set the mob's own age; negative values mark the baby
     * phase checked below.
     */
    @Shadow public abstract int method_5618();
    @Shadow public abstract void method_5614(int age);

    @Inject(method = "method_6007", at = @At("HEAD"))
    private void animalhusbandry$accelerateGrowth(CallbackInfo ci) {
        class_1296 mob = (class_1296) (Object) this;

        // Only run on Server, only for Babies (Age < 0)
        if (!mob.method_37908().method_8608() && mob instanceof class_1429 animal && method_5618() < 0) {

            AnimalGenetics genetics = ModAttachments.getGenetics(animal);

            if (genetics != null && genetics.isInitialized) {
                float actualGrowthRate = genetics.growthRate;

                // Example: a growthRate of 0.4 becomes 0.6, so on average three extra age ticks
                // are added every five ticks.
                if ("glutton".equals(genetics.trait)) {
                    actualGrowthRate *= 1.5f; // Glutton matures faster
                }

                // Growth rate is the per-tick chance of an extra age tick
                if (mob.method_59922().method_43057() < actualGrowthRate) {
                    method_5614(method_5618() + 1); // Advance age by 1 tick
                }
            }
        }
    }
}
