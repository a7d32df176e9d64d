/*
 * Adds genetic-trait behaviour to animals through three hooks on class_1309. The first two return
 * early for anything that is not a class_1429, and the third acts only on cows. A tail hook on
 * method_5773 applies per-trait effects to cows and chickens, spacing its periodic work with the
 * tick counter field_6012. A tail hook on method_16077 adds trait drops and 0 to 2 bonus
 * loot-table rolls driven by happiness, produceYield and constitution. A head hook on method_6078
 * may drop golden beef for adult premium cows. The first two hooks do nothing until the
 * AnimalGenetics attachment is initialized.
 */
package org.obvetor.animalhusbandry.mixin;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1428;
import net.minecraft.class_1429;
import net.minecraft.class_1430;
import net.minecraft.class_1493;
import net.minecraft.class_1569;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_1928;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_39;
import net.minecraft.class_4019;
import net.minecraft.class_5134;
import net.minecraft.class_8567;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.obvetor.animalhusbandry.registry.ModItems;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void animalhusbandry$traitTick(CallbackInfo ci) {
        // The mixin applies to every class_1309, so this pattern match limits the trait logic to
        // class_1429 instances.
        if (!((Object) this instanceof class_1429 animal)) return;
        if (animal.method_37908().method_8608()) return;

        AnimalGenetics genetics = ModAttachments.getGenetics(animal);
        // Animals with no genetics attachment, or whose genetics are not initialized yet, get no
        // trait effects.
        if (genetics == null || !genetics.isInitialized) return;

        // Cow Traits
        if (animal instanceof class_1430 cow) {
            // Premium Meat: Slows down growth of babies
            if ("premium".equals(genetics.trait) && cow.method_6109()) {
                // Subtracting 1 only when field_6012 is even cancels one tick of progress in every
                // two, which the trailing comment counts as half speed.
                if (cow.field_6012 % 2 == 0) cow.method_5614(cow.method_5618() - 1); // Growth is half speed
            }

            // Motherly Cow: Nurture nearby babies
            if (cow.field_6012 % 60 == 0 && "motherly".equals(genetics.trait)) {
                // The search box is the cow's own box extended by 8.0, so only nearby entities are
                // nurtured.
                class_238 box = cow.method_5829().method_1014(8.0);
                // Only entities that pass class_1296::method_6109 are collected, which the section
                // comment treats as babies.
                List<class_1429> babies = cow.method_37908().method_8390(class_1429.class, box, class_1296::method_6109);
                for (class_1429 baby : babies) {
                    // Heals by 1.0 only while method_6032 is below method_6063, so each baby gains
                    // at most one point per 60-tick pass.
                    if (baby.method_6032() < baby.method_6063()) {
                        baby.method_6025(1.0f);
                    }
                    // Speed up babies growing
                    if (baby.method_5618() < 0) {
                        // Adds 20 to a negative age but clamps at 0, so the boost never makes it
                        // positive; for example, -10 becomes 0 rather than 10.
                        baby.method_5614(Math.min(0, baby.method_5618() + 20));
                    }
                }
            }

            // Heavyweight Cow: Tank and Slow
            if (cow.field_6012 % 60 == 0 && "heavyweight".equals(genetics.trait)) {
                class_1324 speed = cow
                        .method_5996(class_5134.field_23719);
                // A modifier is added only when none with HEAVYWEIGHT_SPEED_ID is present, so
                // rerunning this every 60 ticks never stacks the -0.08 change; a null attribute
                // skips it.
                if (speed != null && speed.method_6199(HEAVYWEIGHT_SPEED_ID) == null) {
                    speed.method_26837(new class_1322(
                            HEAVYWEIGHT_SPEED_ID, -0.08,
                            class_1322.class_1323.field_6328));
                }
                class_1324 kb = cow
                        .method_5996(class_5134.field_23718);
                // The same id check keeps at most one knockback modifier of 0.6 from this code.
                if (kb != null && kb.method_6199(HEAVYWEIGHT_KB_ID) == null) {
                    kb.method_26837(new class_1322(
                            HEAVYWEIGHT_KB_ID, 0.6,
                            class_1322.class_1323.field_6328));
                }
            }
        }

        // Chicken Traits
        if (animal instanceof class_1428 chicken) {
            // Double Plumage: Bonus feather drop
            if ("plumage".equals(genetics.trait) && !chicken.method_6109()) {
                // Adult plumage chickens roll 1 in 6000 on every tick, not on a field_6012
                // schedule.
                if (chicken.method_59922().method_43048(6000) == 0) {
                    // Pitch is 1.0 plus 0.2 times the difference of two method_43057 draws; with
                    // draws in [0, 1), as the yield comment below assumes, it falls between 0.8
                    // and 1.2.
                    chicken.method_5783(class_3417.field_15219, 1.0f,
                            (chicken.method_59922().method_43057() - chicken.method_59922().method_43057()) * 0.2f + 1.0f);
                    chicken.method_5706(class_1802.field_8153);
                }
            }

            // Hyper-Vigilant Chicken: Alarm and flee from nearby predators (only every 40 ticks)
            if ("loudmouth".equals(genetics.trait) && chicken.field_6012 % 40 == 0) {
                // A single class_1569, class_4019 or class_1493 within 12.0 of the chicken's box
                // is enough to count as a predator.
                boolean predatorNearby = !chicken.method_37908().method_8390(class_1309.class,
                        chicken.method_5829().method_1014(12.0),
                        e -> e instanceof class_1569 || e instanceof class_4019
                                || e instanceof class_1493).isEmpty();
                if (predatorNearby) {
                    chicken.method_5783(class_3417.field_14601, 2.0f, 1.5f);
                    // Applies class_1294.field_5904 for 100 ticks at amplifier 1, and reapplies it
                    // every 40 ticks while a predator stays in range.
                    chicken.method_6092(new class_1293(class_1294.field_5904, 100, 1, false, false));
                }
            }
        }
    }

    // --- Trait Deathloot Handling ---
    @Inject(method = "method_16077", at = @At("TAIL"))
    private void animalhusbandry$extraDeathLoot(class_1282 damageSource, boolean hitByPlayer, CallbackInfo ci) {
        // Runs after method_16077's body and handles class_1429 instances only.
        if (!((Object) this instanceof class_1429 animal))
            return;
        if (animal.method_37908().method_8608() || !hitByPlayer)
            return;

        // When game rule class_1928.field_19391 is off, there are neither trait drops nor bonus
        // rolls.
        if (!animal.method_37908().method_8450().method_8355(class_1928.field_19391))
            return;

        AnimalGenetics genetics = ModAttachments.getGenetics(animal);
        AnimalCareData care = ModAttachments.getCareData(animal);
        // Unlike the tick hook, this one also needs the care attachment, because happiness decides
        // the bonus rolls.
        if (genetics == null || care == null || !genetics.isInitialized)
            return;

        // Cow Deathloot Traits
        if (animal instanceof class_1430 cow) {
            // Heavyweight Beef bonus
            if ("heavyweight".equals(genetics.trait)) {
                // method_43048(3) plus 1 gives 1 to 3 extra beef, and the leather roll gives 1 to
                // 2.
                int extraBeef = 1 + cow.method_59922().method_43048(3);
                int extraLeather = 1 + cow.method_59922().method_43048(2);
                cow.method_5775(new class_1799(class_1802.field_8046, extraBeef));
                cow.method_5775(new class_1799(class_1802.field_8745, extraLeather));
            }
            // Premium Beef bonus
            if ("premium".equals(genetics.trait)) {
                // Premium cows get one golden beef here on every qualifying player kill. This is
                // separate from the chance-based drop in the death hook, so one death can yield
                // two.
                cow.method_5870(ModItems.GOLDEN_BEEF.get(), 1);
            }
        }

        // Bonus loot table rolls if morale rules are met
        int bonusRolls = 0;
        // Each of the two checks can add a roll independently, so an animal with happiness of at
        // least 80 gets 0 to 2 rolls.
        if (care.happiness >= 80) {
            // The chance scales with produceYield. For example, 1.0 gives 50%, and 2.0 or more
            // always succeeds.
            if (animal.method_59922().method_43057() < (genetics.produceYield * 0.5f))
                bonusRolls++;
            // Constitution is scaled by 0.2, so 2.5 gives a 50% chance and 5.0 or more always
            // succeeds.
            if (animal.method_59922().method_43057() < (genetics.constitution * 0.2f))
                bonusRolls++;
        }

        if (bonusRolls > 0) {
            var lootTableKey = animal.method_5989();
            // Rolls are skipped when the key equals class_39.field_844 or the level is not a
            // class_3218, because sl.method_8503() is what supplies the table lookup.
            if (lootTableKey != class_39.field_844
                    && animal.method_37908() instanceof class_3218 sl) {
                var lootTable = sl.method_8503().method_58576().method_58295(lootTableKey);

                // The context, holding the animal, its position, the damage source and the
                // attacker from method_5529, is built once and reused for every roll.
                var paramBuilder = new class_8567.class_8568(sl)
                        .method_51874(class_181.field_1226,
                                animal)
                        .method_51874(
                                class_181.field_24424,
                                animal.method_19538())
                        .method_51874(
                                class_181.field_1231,
                                damageSource)
                        .method_51877(
                                class_181.field_1230,
                                damageSource.method_5529());

                var lootParams = paramBuilder
                        .method_51875(class_173.field_1173);

                for (int i = 0; i < bonusRolls; i++) {
                    // Each roll uses seed 0L and hands its stacks to method_5775, the same method
                    // used for the heavyweight drops.
                    lootTable.method_51880(lootParams, 0L, animal::method_5775);
                }
            }
        }
    }

    // --- Premium cows may drop golden beef on death ---
    @Inject(method = "method_6078", at = @At("HEAD"))
    private void animalhusbandry$onPremiumCowDeath(class_1282 damageSource,
            CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        // This hook does not check hitByPlayer, the game rule or isInitialized, so any adult
        // premium cow death can roll.
        if (entity instanceof class_1430 cow && !cow.method_37908().method_8608() && !cow.method_6109()) {
            AnimalGenetics genetics = ModAttachments.getGenetics(cow);
            if (genetics != null && "premium".equals(genetics.trait)) {
                // The roll succeeds when a draw falls below premiumGoldenBeefChance; for example,
                // 0.1 gives about a 10% chance.
                if (cow.method_59922().method_43057() < ModConfig.INSTANCE.premiumGoldenBeefChance) {
                    cow.method_5706(ModItems.GOLDEN_BEEF.get());
                }
            }
        }
    }

    /**
     * A fixed id lets the heavyweight block find its own modifier and skip adding a duplicate.
     */
    @Unique
    private static final class_2960 HEAVYWEIGHT_SPEED_ID = class_2960
            .method_60655("animalhusbandry", "heavyweight_speed");
    @Unique
    private static final class_2960 HEAVYWEIGHT_KB_ID = class_2960
            .method_60655("animalhusbandry", "heavyweight_kb");
}
