/*
 * Extends farm animals with care, breeding and genetics behavior, limited by isManagedByMod to the
 * mod's own namespace and five vanilla farm types. Feeding an animal first domesticates it, and
 * later feeds it. Vanilla breeding is replaced by a pregnancy stored in the female's care data
 * together with the male's serialized genetics, and mate checks block same-sex and pregnant pairs.
 * The end-of-tick hook runs only on the server. It counts down pregnancy and spawns the baby,
 * grooms pigs on a block and shows cow milk particles. Every 100 ticks it also applies attribute
 * modifiers, daily needs, sickness, death rolls and natural mating, writing care data back through
 * ModAttachments.
 */
package org.obvetor.animalhusbandry.mixin;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1429;
import net.minecraft.class_1430;
import net.minecraft.class_1452;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1429.class)
public class AnimalMixin {

    // Attribute IDs
    private static final class_2960 ENERGETIC_SPEED_ID = class_2960.method_60655("animalhusbandry", "energetic_speed");
    private static final class_2960 FEMALE_SCALE_ID = class_2960.method_60655("animalhusbandry", "female_scale");

    /**
     * Helper method to check if this animal is managed by our mod.
     * Returns TRUE for animals from our mod and vanilla farmable animals.
     */
    private static boolean isManagedByMod(class_1429 animal) {
        // Takes the namespace of the entity type's registry id; any type registered under
        // animalhusbandry qualifies without the vanilla list below.
        String namespace = class_7923.field_41177.method_10221(animal.method_5864()).method_12836();
        if ("animalhusbandry".equals(namespace)) {
            return true;
        }
        // Vanilla farmable animals
        class_1299<?> type = animal.method_5864();
        // Only these five vanilla types pass; every other vanilla animal makes each hook return
        // early and keeps vanilla behavior.
        return type == class_1299.field_6132 || // Chicken
                type == class_1299.field_6085 || // Cow
                type == class_1299.field_30052 || // Goat
                type == class_1299.field_6093 || // Pig
                type == class_1299.field_6115;    // Sheep
    }

    // --- INTERACTION LOGIC (Feeding/Domestication) ---
    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void animalhusbandry$handleInteractions(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // A mixin is merged into its target class, so casting this through Object yields the
        // animal itself.
        class_1429 animal = (class_1429) (Object) this;

        // Only handle our mod's animals or vanilla farmable animals
        if (!isManagedByMod(animal)) return;

        class_1799 itemStack = player.method_5998(hand);

        // Check if it's the animal's food
        if (!animal.method_6481(itemStack)) {
            return; // Pass through to vanilla handling
        }

        // The first accepted food item on an undomesticated animal domesticates it; only later
        // items count as feeding.
        AnimalCareData care = ModAttachments.getCareData(animal);

        // 1. DOMESTICATION
        if (!care.isDomesticated) {
            // State changes happen only on the server; the client skips them but still sets the
            // return value below, so vanilla handling is cancelled on both sides.
            if (!animal.method_37908().method_8608()) {
                // Consumes one item unless the player ability flag checked here is set; the same
                // check guards every consumption in this method.
                if (!player.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }
                care.isDomesticated = true;
                care.happiness = ModConfig.INSTANCE.domesticationBaseHappiness;
                care.daysSinceFed = 0;
                care.daysSinceGroomed = 0;
                // Reset health-related stats on domestication
                care.isSick = false;
                // Stamping lastTickTime with the current time makes the daily update count whole
                // days from domestication instead of from a stale stored time.
                care.lastTickTime = animal.method_37908().method_8532();

                ModAttachments.setCareData(animal, care);
                animal.method_37908().method_8421(animal, (byte) 7);
            }
            cir.setReturnValue(class_1269.method_29236(animal.method_37908().method_8608()));
            return;
        }

        // 2. FEEDING
        if (care.daysSinceFed > 0) {
            if (!animal.method_37908().method_8608()) {
                if (!player.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }

                // GLUTTON Logic
                AnimalGenetics genetics = ModAttachments.getGenetics(animal);
                // Glutton animals take a second item only if one is left; with a stack of 1, the
                // first consume empties it and the empty check skips the second.
                if (genetics != null && "glutton".equals(genetics.trait) && !itemStack.method_7960() && !player.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }

                // Feeding resets only hunger; happiness is not raised here, but the daily update
                // stops applying the starvation penalty while daysSinceFed stays at or below 1.
                care.daysSinceFed = 0;
                ModAttachments.setCareData(animal, care);

                animal.method_5783(class_3417.field_20614, 1.0F, 1.0F);
                animal.method_37908().method_8421(animal, (byte) 7);
            }
            cir.setReturnValue(class_1269.method_29236(animal.method_37908().method_8608()));
            return;
        } else {
            if (!animal.method_37908().method_8608()) {
                player.method_7353(class_2561.method_43471("message.animalhusbandry.animal_not_full"), true);
            }
            // Setting a return value cancels vanilla handling even when food is refused, so the
            // item never reaches vanilla feeding logic.
            cir.setReturnValue(class_1269.field_5814);
            return;
        }
    }

    // --- PREGNANCY LOGIC ---
    @Inject(method = "method_24650", at = @At("HEAD"), cancellable = true)
    private void animalhusbandry$startPregnancy(class_3218 level, class_1429 mate, CallbackInfo ci) {
        // Check if custom breeding is enabled
        if (!ModConfig.INSTANCE.enableCustomBreeding) return;

        class_1429 animal1 = (class_1429) (Object) this;

        // Only handle our mod's animals or vanilla farmable animals
        if (!isManagedByMod(animal1)) return;

        // Chickens keep vanilla breeding: returning without cancelling lets the original method
        // run.
        if (animal1.method_5864() == class_1299.field_6132) return;

        AnimalGenetics gen1 = ModAttachments.getGenetics(animal1);
        AnimalGenetics gen2 = ModAttachments.getGenetics(mate);

        // If either animal lacks genetics, vanilla breeding runs untouched.
        if (gen1 == null || gen2 == null) return;

        // Determine Sex
        class_1429 female = !gen1.isMale ? animal1 : (!gen2.isMale ? mate : null);
        class_1429 male = gen1.isMale ? animal1 : (gen2.isMale ? mate : null);

        if (female != null && male != null) {
            AnimalCareData femaleCare = ModAttachments.getCareData(female);
            // A female who is already pregnant leaves the call uncancelled.
            if (femaleCare != null && !femaleCare.isPregnant) {
                femaleCare.isPregnant = true;

                // Set Gestation based on type
                if (female.method_5864() == class_1299.field_6085) femaleCare.pregnancyTicks = ModConfig.INSTANCE.gestationTicksCow;
                else if (female.method_5864() == class_1299.field_30052) femaleCare.pregnancyTicks = ModConfig.INSTANCE.gestationTicksGoat;
                else if (female.method_5864() == class_1299.field_6115) femaleCare.pregnancyTicks = ModConfig.INSTANCE.gestationTicksSheep;
                else if (female.method_5864() == class_1299.field_6093) femaleCare.pregnancyTicks = ModConfig.INSTANCE.gestationTicksPig;
                else femaleCare.pregnancyTicks = 24000;

                // The male's genetics are serialized onto the female so the birth can combine them
                // without needing the male entity.
                femaleCare.mateGeneticsTag = ModAttachments.getGenetics(male).toNBT();

                ModAttachments.setCareData(female, femaleCare);

                // Set Breeding Cooldowns
                animal1.method_5614(6000);
                mate.method_5614(6000);
                animal1.method_6477(); // Reset Love Mode
                mate.method_6477();

                level.method_8421(animal1, (byte) 18); // Hearts

                // An experience orb spawns only when the checked game rule is enabled; its amount
                // is one more than the random roll, so it is at least 1.
                if (level.method_8450().method_8355(class_1928.field_19391)) {
                    level.method_8649(new class_1303(level, animal1.method_23317(), animal1.method_23318(), animal1.method_23321(), animal1.method_59922().method_43048(7) + 1));
                }
                // Cancelling skips vanilla breeding, so no baby spawns now; the baby appears at
                // birth in the tick hook.
                ci.cancel();
            }
        }
    }

    // --- BREEDING RESTRICTIONS ---
    @Inject(method = "method_6474", at = @At("HEAD"), cancellable = true)
    private void animalhusbandry$preventSameGenderMating(class_1429 otherAnimal, CallbackInfoReturnable<Boolean> cir) {
        class_1429 animal = (class_1429) (Object) this;

        // Only handle our mod's animals or vanilla farmable animals
        if (!isManagedByMod(animal)) return;

        // A null partner falls through to the vanilla check.
        if (otherAnimal == null) return;

        AnimalGenetics myGenetics = ModAttachments.getGenetics(animal);
        AnimalGenetics otherGenetics = ModAttachments.getGenetics(otherAnimal);

        // If both have genetics and are the same gender, prevent mating
        if (myGenetics != null && otherGenetics != null &&
                myGenetics.isInitialized && otherGenetics.isInitialized &&
                myGenetics.isMale == otherGenetics.isMale) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "method_6482", at = @At("HEAD"), cancellable = true)
    private void animalhusbandry$preventPregnantMating(CallbackInfoReturnable<Boolean> cir) {
        class_1429 animal = (class_1429) (Object) this;

        // Only handle our mod's animals or vanilla farmable animals
        if (!isManagedByMod(animal)) return;

        AnimalCareData care = ModAttachments.getCareData(animal);
        // A pregnant animal makes this method return false until birth clears isPregnant;
        // otherwise the vanilla result stands.
        if (care != null && care.isPregnant) {
            cir.setReturnValue(false);
        }
    }

    // --- MAIN TICK LOOP (Birth, Grooming, Milking, Needs) ---
    @Inject(method = "method_6007", at = @At("TAIL"))
    private void onAiStep(CallbackInfo ci) {
        class_1429 animal = (class_1429) (Object) this;

        // Only handle our mod's animals or vanilla farmable animals
        if (!isManagedByMod(animal)) return;

        // Client-side copies are skipped, so the cast to the server level below holds and all
        // changes happen on server state.
        if (animal.method_37908() == null || animal.method_37908().method_8608()) return;

        class_3218 level = (class_3218) animal.method_37908();

        // 1. PREGNANCY & BIRTH
        AnimalCareData pregCare = ModAttachments.getCareData(animal);
        if (pregCare != null && pregCare.isPregnant) {
            // The countdown drops by one on each call of this hook; with the 24000 default,
            // particles show every 200 ticks and birth happens when the counter reaches 0.
            pregCare.pregnancyTicks--;

            // Pregnancy Particles
            if (pregCare.pregnancyTicks % 200 == 0) {
                level.method_14199(class_2398.field_11201, animal.method_23317(), animal.method_23318() + 1.0, animal.method_23321(), 1, 0.2, 0.2, 0.2, 0.0);
            }

            // Birth
            if (pregCare.pregnancyTicks <= 0) {
                pregCare.isPregnant = false;
                // The offspring method is given the mother in both places; the father only
                // contributes through the stored genetics tag.
                class_1296 baby = animal.method_5613(level, animal);

                // If the offspring is null or not an animal, isPregnant has already been cleared,
                // so the pregnancy ends without a baby.
                if (baby instanceof class_1429 babyAnimal) {
                    babyAnimal.method_7217(true);
                    babyAnimal.method_5808(animal.method_23317(), animal.method_23318(), animal.method_23321(), 0.0F, 0.0F);

                    AnimalGenetics femaleGenetics = ModAttachments.getGenetics(animal);
                    AnimalGenetics maleGenetics = AnimalGenetics.fromNBT(pregCare.mateGeneticsTag);

                    // The fertility boost is read here and cleared after the birth, so it affects
                    // only this one birth.
                    boolean isBoosted = pregCare.isFertilityBoosted;
                    AnimalGenetics babyGenetics = AnimalGenetics.breed(animal, femaleGenetics, maleGenetics, babyAnimal.method_59922(), isBoosted);
                    // Marking the genetics initialized lets the growth and attribute hooks act on
                    // the baby straight away.
                    babyGenetics.isInitialized = true;
                    ModAttachments.setGenetics(babyAnimal, babyGenetics);

                    AnimalCareData babyCare = ModAttachments.getCareData(babyAnimal);
                    if (babyCare == null) babyCare = new AnimalCareData();
                    // Babies start domesticated with base happiness, and lastTickTime is anchored
                    // to birth, so their first daily update comes a full day later.
                    babyCare.isDomesticated = true;
                    babyCare.lastTickTime = level.method_8532();
                    babyCare.happiness = ModConfig.INSTANCE.domesticationBaseHappiness;
                    ModAttachments.setCareData(babyAnimal, babyCare);

                    // Sheep Color Logic
                    if (babyAnimal instanceof class_1472 sheep) {
                        // Colors not covered by the switch keep the color set by the offspring
                        // method.
                        switch (babyGenetics.primaryColor) {
                            case "black" -> sheep.method_6631(class_1767.field_7963);
                            case "brown" -> sheep.method_6631(class_1767.field_7957);
                            case "light_gray" -> sheep.method_6631(class_1767.field_7967);
                            case "white" -> sheep.method_6631(class_1767.field_7952);
                        }
                    }

                    if (pregCare.isFertilityBoosted) pregCare.isFertilityBoosted = false;

                    level.method_30771(babyAnimal);
                    level.method_8421(animal, (byte) 18); // Birth Hearts
                }
            }

            // Written back on every tick of the pregnancy because the countdown lives in the care
            // data; after birth this also saves the cleared flags.
            ModAttachments.setCareData(animal, pregCare);
        }

        // 2. PIG GROOMING
        if (animal instanceof class_1452 pig) {
            // Runs once every 200 ticks of the pig's own tick counter and checks the block
            // directly under it.
            if (pig.field_6012 % 200 == 0) {
                class_2338 pos = pig.method_24515().method_10074();
                class_2680 state = level.method_8320(pos);
                if (state.method_27852(class_2246.field_37576)) {
                    AnimalCareData care = ModAttachments.getCareData(pig);
                    if (care != null && care.isDomesticated) {
                        // daysSinceGroomed resets only if at least one daily update has passed,
                        // but happiness rises by 2 on every check while the pig stands on the
                        // block, capped at maxHappiness.
                        if (care.daysSinceGroomed > 0) {
                            care.daysSinceGroomed = 0;
                            pig.method_5783(class_3417.field_14894, 1.0F, 0.5F);
                            level.method_14199(new class_2388(class_2398.field_11217, state), pig.method_23317(), pig.method_23318() + 0.5, pig.method_23321(), 10, 0.3, 0.2, 0.3, 0.05);
                        }
                        if (care.happiness < ModConfig.INSTANCE.maxHappiness) care.happiness = Math.min(ModConfig.INSTANCE.maxHappiness, care.happiness + 2);
                        ModAttachments.setCareData(pig, care);
                    }
                }
            }
        }

        // 3. COW MILKING (Passive)
        if (animal instanceof class_1430 cow) {
            // Every 60 ticks, a domesticated, healthy female cow with milkings left today and
            // happiness of at least 70 shows one particle as a hint; nothing is produced here.
            if (cow.field_6012 % 60 == 0) {
                AnimalCareData care = ModAttachments.getCareData(cow);
                AnimalGenetics genetics = ModAttachments.getGenetics(cow);
                if (care != null && care.isDomesticated && !care.isSick && genetics != null && !genetics.isMale) {

                    // Example: produceYield 0.5 with a yield multiplier of 1.0 gives 1 + (int) 1.5,
                    // which is 2 milks per day.
                    int maxMilks = 1 + (int)(genetics.produceYield * 3.0f * care.getYieldMultiplier(genetics));
                    // Days are whole 24000-tick periods; a newer current day counts as zero
                    // milkings without changing timesMilkedToday itself.
                    long currentDay = level.method_8532() / 24000L;
                    long lastMilkedDay = care.lastMilkedTime / 24000L;

                    int milksToday = (currentDay > lastMilkedDay) ? 0 : care.timesMilkedToday;

                    if (milksToday < maxMilks && care.happiness >= 70) {
                        level.method_14199(class_2398.field_11207, cow.method_23317(), cow.method_23318() + 0.3, cow.method_23321(), 1, 0.1, 0.0, 0.1, 0.02);
                    }
                }
            }
        }

        // 4. MASTER TICK LOGIC (Hunger, Needs, Sickness)
        if (level.method_8510() % 100L == 0L) { // Runs every 5 seconds

            // The daily update measures elapsed days with this time value, which is a different
            // level time from the one the 100-tick gate uses.
            long currentTime = level.method_8532();
            AnimalCareData care = ModAttachments.getCareData(animal);
            AnimalGenetics genetics = ModAttachments.getGenetics(animal);

            // Apply Genetic Attributes lazily
            if (genetics != null && genetics.isInitialized) {
                // Energetic Speed
                class_1324 speedAttr = animal.method_5996(class_5134.field_23719);
                // The add depends on ENERGETIC_SPEED_ID being absent, so repeated 100-tick passes
                // do not stack the 0.2 modifier.
                if (speedAttr != null && "energetic".equals(genetics.trait) && speedAttr.method_6199(ENERGETIC_SPEED_ID) == null) {
                    speedAttr.method_26837(new class_1322(ENERGETIC_SPEED_ID, 0.2, class_1322.class_1323.field_6331));
                }
                // Female Scale (safe try-catch)
                try {
                    // Any failure while reading or changing the scale attribute is swallowed, so
                    // the rest of the tick logic still runs.
                    class_1324 scaleAttr = animal.method_5996(class_5134.field_47760);
                    if (scaleAttr != null && !genetics.isMale && scaleAttr.method_6199(FEMALE_SCALE_ID) == null) {
                        scaleAttr.method_26837(new class_1322(FEMALE_SCALE_ID, -0.15, class_1322.class_1323.field_6330));
                    }
                } catch (Throwable ignored) {}
            }

            // Undomesticated animals stop here, after attribute modifiers but before needs,
            // sickness, mating and the save.
            if (care == null || !care.isDomesticated) return;

            // CRAMMING LOGIC
            class_238 searchBox = animal.method_5829().method_1014(4.0D);
            // Counts every animal in the box grown by 4 blocks, including this one and other
            // species; with crammerMaxAnimals 8 and 10 found, the penalty is 2, though only
            // whether it is above 0 matters below.
            List<? extends class_1429> nearbyAnimals = level.method_18467(class_1429.class, searchBox);

            int totalAnimals = nearbyAnimals.size();
            int crammerMax = ModConfig.INSTANCE.crammerMaxAnimals;
            int crammedPenalty = Math.max(0, totalAnimals - crammerMax);

            boolean isEnergetic = (genetics != null && "energetic".equals(genetics.trait));
            int crammedTickFrequency = isEnergetic ? 300 : 600;

            // This block runs only when the time is a multiple of 100, so a crammed animal loses 1
            // happiness every 600 ticks, or every 300 ticks when energetic.
            if (crammedPenalty > 0 && animal.method_37908().method_8510() % crammedTickFrequency == 0) {
                care.happiness = Math.max(0, care.happiness - 1);
            }

            // DAY CYCLE UPDATE
            long timePassed = currentTime - care.lastTickTime;
            // If the time has gone backwards, lastTickTime is re-anchored to now and the day
            // update is skipped.
            if (timePassed < 0) {
                care.lastTickTime = currentTime;
                timePassed = 0;
            }

            // Missed days are applied at once; for example, 50000 ticks gives daysElapsed 2 and
            // doubles each per-day change below.
            if (timePassed >= 24000) {
                int daysElapsed = (int)(timePassed / 24000L);

                care.daysSinceFed += daysElapsed;
                care.daysSinceGroomed += daysElapsed;
                // Dehydration grows only while below 10, so it can overshoot: 9 plus 2 days gives
                // 11, and then it stops.
                if (care.daysDehydrated < 10) care.daysDehydrated += daysElapsed;

                // Sunlight/Shelter Check
                boolean hasOutdoorAccess = level.method_8311(animal.method_24515());
                int lightLevel = level.method_22339(animal.method_24515());

                // Sky access or light of 8 or more gives 5 happiness per day; light from 4 to 7
                // without sky access leaves happiness unchanged; light below 4 costs 5 per day.
                if (hasOutdoorAccess || lightLevel >= 8) {
                    care.happiness = Math.min(ModConfig.INSTANCE.maxHappiness, care.happiness + (5 * daysElapsed));
                } else if (lightLevel < 4) {
                    care.happiness = Math.max(0, care.happiness - (5 * daysElapsed));
                }

                // Uses daysSinceGroomed after this update's increment, so the bonus needs grooming
                // within the last couple of day cycles.
                if (care.daysSinceGroomed < 3) care.happiness = Math.min(ModConfig.INSTANCE.maxHappiness, care.happiness + (3 * daysElapsed));

                // Cuddly check
                if (genetics != null && "cuddly".equals(genetics.trait) && care.daysSinceGroomed > 2) {
                    care.happiness = Math.max(0, care.happiness - (5 * daysElapsed));
                }

                // Hunger Penalty
                int starvPenalty = (genetics != null && "glutton".equals(genetics.trait)) ? 20 : 10;
                if (care.daysSinceFed > 1) {
                    care.happiness = Math.max(0, care.happiness - (starvPenalty * daysElapsed));
                }

                // Sickness Chance Calculation
                if (ModConfig.INSTANCE.enableSicknessSystem && !care.isSick) {
                    // Each condition adds its configured chance; with unhappy 0.1 and crammed 0.05
                    // the sum is 0.15, a hardy multiplier of 0.5 gives 0.075, and constitution 0.5
                    // with multiplier 0.4 scales it by 0.8 to 0.06.
                    float sicknessChance = 0.0f;
                    if (care.happiness < 50) sicknessChance += ModConfig.INSTANCE.sicknessChanceUnhappy;
                    if (care.daysSinceFed > ModConfig.INSTANCE.daysWithoutFoodUntilSick) sicknessChance += ModConfig.INSTANCE.sicknessChanceStarving;
                    if (crammedPenalty > 0) sicknessChance += ModConfig.INSTANCE.sicknessChanceCrammed;
                    if (!hasOutdoorAccess && lightLevel < 4) sicknessChance += ModConfig.INSTANCE.sicknessChanceNoSunlight;

                    // Genetic Modifiers
                    if (genetics != null && sicknessChance > 0.0f) {
                        if ("hardy".equals(genetics.trait)) {
                            sicknessChance *= ModConfig.INSTANCE.hardyTraitSicknessMultiplier;
                        }
                        // Constitution reduces sickness chance
                        sicknessChance *= (1.0f - (genetics.constitution * ModConfig.INSTANCE.constitutionSicknessMultiplier));

                        if (animal.method_59922().method_43057() < sicknessChance) {
                            care.isSick = true;
                        }
                    }
                }

                // Keeping the remainder preserves the partial day; 50000 elapsed leaves
                // lastTickTime 2000 ticks behind now, so the next day completes after 22000 more.
                care.lastTickTime = currentTime - (timePassed % 24000L);
            }

            // Sick Effects
            if (care.isSick) {
                // Particles show on every 100-tick pass while sick; timePassed still holds the gap
                // measured above, and nothing in this hook clears sickness.
                level.method_14199(class_2398.field_11251, animal.method_23317(), animal.method_23318() + 1.0D, animal.method_23321(), 3, 0.2D, 0.2D, 0.2D, 0.01D);
                // Sick animals roll once per day cycle update, and a hit applies 1000 damage.
                if (timePassed >= 24000 && animal.method_59922().method_43057() < ModConfig.INSTANCE.sickDeathChancePerDay) {
                    animal.method_5643(animal.method_48923().method_48825(), 1000.0f);
                }
            }

            // Natural Mating Check (if conditions are met)
            if (!care.isSick && animal.method_59922().method_43048(4) == 0 && animal.method_5618() == 0 && !animal.method_6479() && care.happiness >= 80) {
                // Besides the checks above, age must be exactly 0, which excludes babies and
                // parents on the 6000 cooldown; this roll then compares against fertility times
                // 0.05, so fertility 1.0 gives a 0.05 threshold.
                if (genetics != null && animal.method_59922().method_43057() < (genetics.fertility * 0.05f)) {
                    class_238 mateBox = animal.method_5829().method_1014(8.0D);
                    // Only animals of the same runtime class within 8 blocks are searched, so
                    // species never mix.
                    List<? extends class_1429> mates = level.method_18467(animal.getClass(), mateBox);
                    for (class_1429 potentialMate : mates) {
                        if (potentialMate != animal && potentialMate.method_5618() == 0 && !potentialMate.method_6479()) {
                            AnimalCareData mateCare = ModAttachments.getCareData(potentialMate);
                            AnimalGenetics mateGenetics = ModAttachments.getGenetics(potentialMate);
                            if (mateCare != null && mateCare.isDomesticated && !mateCare.isSick && mateCare.happiness >= 80 && mateGenetics != null) {
                                // The loop breaks after the first opposite-sex mate, so at most
                                // one pair forms per pass; the mate's care data is only read here,
                                // not saved.
                                if (mateGenetics.isMale != genetics.isMale) {
                                    animal.method_6480(null); // Force Mate
                                    potentialMate.method_6480(null);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // Saves cramming, daily, sickness and dehydration changes after each 100-tick pass;
            // the early return for undomesticated animals skips this save.
            ModAttachments.setCareData(animal, care);
        }
    }
}
