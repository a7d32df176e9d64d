/*
 * Replaces the chicken's egg laying with a genetics-aware version that runs at the start of
 * method_6007 whenever the shadowed timer field_6739 is down to 1 or less. Each time it fires, it
 * first rewinds the timer. It then stops for males or broody hens, fills an empty chicken nest at
 * the chicken's position and starts its incubation, or else drops a loose egg that may smash
 * depending on the block underneath and ModConfig's break chances. It also writes an incubation
 * tick count into the entity's saved tag and reads it back.
 */
package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1428;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3481;

import org.obvetor.animalhusbandry.block.ChickenNestBlock;
import org.obvetor.animalhusbandry.block.ChickenNestBlockEntity;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.obvetor.animalhusbandry.registry.ModBlocks;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1428.class)
public class ChickenMixin {

    // Shadow the vanilla eggLayTime field so we can read and write it directly
    @Shadow
    public int field_6739;

    /**
     * This value is written to the save tag only while it is positive and is restored only when
     * the key exists, so 0 is never stored and a missing key leaves the default of 0.
     */
    @Unique
    private int animalhusbandry$incubationTicks = 0;

    @Inject(method = "method_6007", at = @At("HEAD"))
    private void animalhusbandry$customEggLaying(CallbackInfo ci) {
        class_1428 chicken = (class_1428) (Object) this;
        // All four checks must pass: method_8608 on the world must be false, method_5805 must be
        // true, and both method_6109 and method_6472 must be false.
        if (!chicken.method_37908().method_8608() && chicken.method_5805() && !chicken.method_6109() && !chicken.method_6472()) {
            // Values of 1 and below both trigger, so a timer that is already at or under zero
            // still fires here.
            if (this.field_6739 <= 1) {
                // Reset vanilla timer safely to hook again later
                this.field_6739 = chicken.method_59922().method_43048(6000) + 6000;

                // The timer has already been rewound at this point, so males and broody hens that
                // return below still wait a whole new cycle before the next attempt; a null
                // genetics attachment is treated as a laying female.
                AnimalGenetics genetics = ModAttachments.getGenetics(chicken);

                // Roosters (Males) cannot lay eggs
                if (genetics != null && genetics.isMale) {
                    return;
                }

                // Broody females refuse to drop the egg!
                if (genetics != null && "broody".equals(genetics.trait)) {
                    return;
                }

                class_2338 pos = chicken.method_24515();
                class_2680 state = chicken.method_37908().method_8320(pos);
                // Two states are read: the block the chicken stands in, which is where a nest must
                // be, and the block below it, which decides how soft the landing is.
                class_2680 stateBelow = chicken.method_37908().method_8320(pos.method_10074());

                // Try to lay the egg in a ChickenNest Block
                if (state.method_27852(ModBlocks.CHICKEN_NEST.get()) && !state.method_11654(ChickenNestBlock.HAS_EGG)) {
                    // HAS_EGG becomes true, so another hen reaching the same nest skips it until
                    // that property goes back to false.
                    chicken.method_37908().method_8652(pos, state.method_11657(ChickenNestBlock.HAS_EGG, true), 3);
                    // The pitch is 1.0 plus 0.2 times the difference of two random draws, which
                    // gives small variation around normal pitch.
                    chicken.method_5783(class_3417.field_15219, 1.0F, (chicken.method_59922().method_43057() - chicken.method_59922().method_43057()) * 0.2F + 1.0F);

                    // Start incubation for the egg we just placed
                    class_2586 be = chicken.method_37908().method_8321(pos);
                    // Incubation starts only if the block entity at pos is a
                    // ChickenNestBlockEntity; the egg flag is set either way.
                    if (be instanceof ChickenNestBlockEntity nest) {
                        nest.startIncubation(chicken.method_37908());
                    }
                    // Returning here skips the free-range path, so an egg laid in a nest never
                    // also drops as an item.
                    return;
                }

                // Fallback for free-range chickens (drop on bare ground)
                boolean isSoft = stateBelow.method_26164(class_3481.field_15503) ||
                        stateBelow.method_26164(class_3481.field_29822) ||
                        stateBelow.method_26164(class_3481.field_15466) ||
                        stateBelow.method_26164(class_3481.field_15481) ||
                        stateBelow.method_27852(class_2246.field_10359) ||
                        stateBelow.method_27852(class_2246.field_37576);

                // If the block below matches any of the four tags or either of the two listed
                // blocks, the soft-block chance is used; otherwise the hard-block one is. For
                // example, with a chance of 0.25, a draw of 0.1 smashes the egg and a draw of 0.6
                // drops it.
                float breakChance = isSoft ? ModConfig.INSTANCE.eggBreakChanceSoftBlock : ModConfig.INSTANCE.eggBreakChanceHardBlock;

                // A draw below breakChance loses the egg: a sound plays, and 15 field_8803 item
                // particles burst half a block above the chicken through the class_3218 cast.
                if (chicken.method_59922().method_43057() < breakChance) {
                    // Egg smashes on the ground! No egg drops.
                    chicken.method_5783(class_3417.field_14687, 1.0F, 1.0F);
                    ((class_3218)chicken.method_37908()).method_14199(new class_2392(class_2398.field_11218, class_1802.field_8803.method_7854()), chicken.method_23317(), chicken.method_23318() + 0.5, chicken.method_23321(), 15, 0.2D, 0.2D, 0.2D, 0.05D);
                } else {
                    chicken.method_5783(class_3417.field_15219, 1.0F, (chicken.method_59922().method_43057() - chicken.method_59922().method_43057()) * 0.2F + 1.0F);
                    // The egg item is produced by method_5706 only in this branch, so a smashed
                    // egg yields nothing.
                    chicken.method_5706(class_1802.field_8803);
                }
            }
        }
    }

    // --- Save and Load incubating attached eggs ---
    @Inject(method = "method_5652", at = @At("TAIL"))
    private void animalhusbandry$saveIncubation(class_2487 tag, CallbackInfo ci) {
        // Skipping zero keeps the tags of chickens that are not incubating free of the key.
        if (((Object)this) instanceof class_1428 && this.animalhusbandry$incubationTicks > 0) {
            tag.method_10569("AnimalHusbandryIncubation", this.animalhusbandry$incubationTicks);
        }
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void animalhusbandry$readIncubation(class_2487 tag, CallbackInfo ci) {
        // The field is only overwritten when the key exists, so tags without it leave the default
        // of 0.
        if (((Object)this) instanceof class_1428 && tag.method_10545("AnimalHusbandryIncubation")) {
            this.animalhusbandry$incubationTicks = tag.method_10550("AnimalHusbandryIncubation");
        }
    }
}
