/*
 * Exercises right-click interactions on animals: taming and feeding, brushing, medicine, the
 * fertility potion, the magnifying glass and milking. JUnit makes a new test instance for each
 * test, so each test gets its own TestWorld through the field. tamed starts from the genetics made
 * at spawn, overrides sex, trait and yield, then replaces the care data with a domesticated
 * record. use clears the player's messages before the interaction so it returns only that
 * interaction's text, and held reads the main-hand stack size to show what was consumed.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1430;
import net.minecraft.class_1472;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;

import org.junit.jupiter.api.Test;
import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.obvetor.animalhusbandry.registry.ModItems;

class PlayerActionsTest {
    final TestWorld world = new TestWorld();

    /** A domesticated, healthy adult of the given sex, trait and happiness; yield 0.5. */
    <T extends class_1429> T tamed(class_1299<T> type, boolean male, String trait, int happiness) {
        T animal = world.spawn(type, 1.5, 1.5);
        // Starts from the genetics rolled at spawn, so colour and the other stats stay as rolled;
        // only sex, trait and yield change.
        AnimalGenetics g = ModAttachments.getGenetics(animal);
        g.isMale = male;
        g.trait = trait;
        g.produceYield = 0.5f;
        ModAttachments.setGenetics(animal, g);
        // A fresh care record, so counters not set here, such as the days since fed or groomed,
        // keep their defaults.
        AnimalCareData care = new AnimalCareData();
        care.isDomesticated = true;
        care.happiness = happiness;
        care.lastTickTime = 0;
        ModAttachments.setCareData(animal, care);
        return animal;
    }

    AnimalCareData care(class_1429 animal) { return ModAttachments.getCareData(animal); }

    class_1430 cow(boolean male, String trait, int happiness) { return tamed(class_1299.field_6085, male, trait, happiness); }

    List<String> use(class_1429 animal, class_1799 stack) {
        // Clearing first keeps earlier output out of the returned list.
        world.player.messages.clear();
        world.use(animal, stack);
        return world.messages();
    }

    /**
     * Each call passes a new stack, so held() afterwards shows what this one interaction took from
     * it.
     */
    List<String> use(class_1429 animal, class_1792 item, int count) { return use(animal, new class_1799(item, count)); }

    class_1799 hand() { return world.player.method_5998(class_1268.field_5808); }

    int held() { return hand().method_7947(); }

    @Test
    void wheatTamesAWildCowThenFeedsItOnlyWhenHungry() {
        class_1430 cow = world.spawn(class_1299.field_6085, 1.5, 1.5);
        ModAttachments.getGenetics(cow).trait = "none";
        // The wild cow is marked sick to show that taming also cures it.
        care(cow).isSick = true;
        use(cow, class_1802.field_8861, 5);
        AnimalCareData care = care(cow);
        assertTrue(care.isDomesticated && !care.isSick);
        // Taming sets happiness to 30, zeroes both day counters and eats one of the five items.
        assertEquals(List.of(30, 0, 0), List.of(care.happiness, care.daysSinceFed, care.daysSinceGroomed));
        assertEquals(4, held());

        // Right after taming the cow counts as fed, so a second feeding is refused, nothing is
        // eaten and the cow is not put in love.
        assertEquals(List.of("This animal is full and won't eat yet."), use(cow, class_1802.field_8861, 5));
        assertEquals(5, held());
        assertFalse(cow.method_6479());

        // Two days without food make it hungry again, so it eats one and the counter resets.
        care.daysSinceFed = 2;
        use(cow, class_1802.field_8861, 5);
        assertEquals(0, care(cow).daysSinceFed);
        assertEquals(4, held());
    }

    @Test
    void feedingGluttonsEatTwoCreativeUsesNothingAndOtherItemsPass() {
        class_1430 glutton = cow(false, "glutton", 50);
        care(glutton).daysSinceFed = 2;
        // A glutton eats two at once, so 5 leaves 3.
        use(glutton, class_1802.field_8861, 5);
        assertEquals(3, held());
        care(glutton).daysSinceFed = 2;
        // With only one in hand it eats that one and still counts as fed.
        use(glutton, class_1802.field_8861, 1);
        assertEquals(0, held());
        assertEquals(0, care(glutton).daysSinceFed);

        class_1430 wild = world.spawn(class_1299.field_6085, 3.5, 1.5);
        // field_8179 leaves a wild cow wild and the stack untouched.
        use(wild, class_1802.field_8179, 5);
        assertFalse(care(wild).isDomesticated);
        assertEquals(5, held());
        // In creative mode taming still works, but nothing is taken from the stack.
        world.player.method_31549().field_7477 = true;
        use(wild, class_1802.field_8861, 5);
        assertTrue(care(wild).isDomesticated);
        assertEquals(5, held());
    }

    @Test
    void brushGroomsOnceUntilGroomingIsDueAgain() {
        class_1430 cow = cow(false, "none", 40);
        care(cow).daysSinceGroomed = 2;
        // Brushing after two days raises happiness from 40 to 50, resets the counter and costs one
        // point of durability.
        assertEquals(List.of("Brushed! Happiness +10"), use(cow, ModItems.BRUSH.get(), 1));
        assertEquals(List.of(50, 0), List.of(care(cow).happiness, care(cow).daysSinceGroomed));
        class_1799 brush = hand();
        assertEquals(1, brush.damage());

        // Reuses the same damaged brush: a clean cow refuses it, with no happiness gain and no
        // further damage.
        assertEquals(List.of("This animal is already clean."), use(cow, brush));
        assertEquals(List.of(50, 1), List.of(care(cow).happiness, brush.damage()));

        class_1430 cuddly = cow(false, "cuddly", 40);
        care(cuddly).daysSinceGroomed = 2;
        // The cuddly trait doubles the gain, so 40 becomes 60.
        assertEquals(List.of("Brushed! Happiness +20"), use(cuddly, ModItems.BRUSH.get(), 1));
        assertEquals(60, care(cuddly).happiness);
    }

    @Test
    void medicineCuresSickAnimalsWithoutLoweringHappiness() {
        class_1430 cow = cow(false, "none", 20);
        care(cow).isSick = true;
        // Curing at happiness 20 raises it to 30 and uses one of the three items.
        assertEquals(List.of("The animal has been cured!"), use(cow, ModItems.ANIMAL_MEDICINE.get(), 3));
        assertEquals(30, care(cow).happiness);
        assertFalse(care(cow).isSick);
        assertEquals(2, held());

        care(cow).isSick = true;
        care(cow).happiness = 80;
        use(cow, ModItems.ANIMAL_MEDICINE.get(), 3);
        // At 80 the cure leaves happiness unchanged, so the cure does not simply add 10.
        assertEquals(80, care(cow).happiness);

        // A healthy animal refuses medicine, and the stack stays at 3.
        assertEquals(List.of("This animal is perfectly healthy."), use(cow, ModItems.ANIMAL_MEDICINE.get(), 3));
        assertEquals(3, held());
    }

    @Test
    void fertilityPotionBoostsThenCancels() {
        class_1430 cow = cow(false, "none", 50);
        // The potion puts the cow in love, sets isFertilityBoosted and is consumed.
        assertEquals(List.of("The animal's fertility has been boosted!"), use(cow, ModItems.FERTILITY_POTION.get(), 1));
        assertTrue(cow.method_6479() && care(cow).isFertilityBoosted);
        assertEquals(0, held());
        // A second use on a boosted cow cancels both and leaves the new potion in hand.
        assertEquals(List.of("Fertility boost cancelled."), use(cow, ModItems.FERTILITY_POTION.get(), 1));
        assertFalse(cow.method_6479() || care(cow).isFertilityBoosted);
        assertEquals(1, held());
    }

    @Test
    void fertilityPotionRefusesWildBabyAndSameSexInLoveNearby() {
        class_1430 wild = world.spawn(class_1299.field_6085, 1.5, 1.5);
        assertEquals(List.of("The animal must be domesticated first."), use(wild, ModItems.FERTILITY_POTION.get(), 1));
        class_1430 baby = cow(false, "none", 50);
        baby.method_7217(true);
        assertEquals(List.of("This animal is not ready to mate yet."), use(baby, ModItems.FERTILITY_POTION.get(), 1));
        class_1430 cow = cow(true, "none", 50);
        // Another male nearby is put in love with method_6476(600), so the first male's boost is
        // refused and the potion kept.
        cow(true, "none", 50).method_6476(600);
        assertEquals(List.of("A nearby animal of the same gender is already in love."), use(cow, ModItems.FERTILITY_POTION.get(), 1));
        assertFalse(cow.method_6479());
        assertEquals(1, held());
    }

    @Test
    void magnifyingGlassShowsStatus() {
        class_1430 wild = world.spawn(class_1299.field_6085, 1.5, 1.5);
        assertEquals(List.of("This Cow is not domesticated."), use(wild, ModItems.MAGNIFYING_GLASS.get(), 1));
        class_1430 cow = cow(false, "none", 50);
        // Line order: title, health, a cooldowns header, breeding readiness, pregnancy, then milk
        // count; this cow has 3 milks a day.
        assertEquals(List.of("§6=== Cow ===", "Health: Healthy", "Cooldowns:", "Ready to breed",
                "§ePregnancy Status: Not Pregnant", "Milks remaining today: 3/3"), use(cow, ModItems.MAGNIFYING_GLASS.get(), 1));
        // A glutton at happiness 60 shows 4 milks in the sixth line.
        assertEquals("Milks remaining today: 4/4", use(cow(false, "glutton", 60), ModItems.MAGNIFYING_GLASS.get(), 1).get(5));

        class_1472 sheep = tamed(class_1299.field_6115, true, "none", 50);
        // For a sheep the fifth line is the wool status; after method_6635(true) it reads Growing
        // back.
        assertEquals("Wool: Ready to shear", use(sheep, ModItems.MAGNIFYING_GLASS.get(), 1).get(4));
        sheep.method_6635(true);
        assertEquals("Wool: Growing back", use(sheep, ModItems.MAGNIFYING_GLASS.get(), 1).get(4));
    }

    @Test
    void domesticatedCowGivesMilkUpToItsDailyLimit() {
        class_1430 cow = cow(false, "none", 50);
        for (int i = 0; i < 3; i++) {
            use(cow, class_1802.field_8550, 1);
            // Each of the first three milkings turns the field_8550 in hand into field_8103.
            assertTrue(hand().method_31574(class_1802.field_8103));
        }
        assertEquals(List.of("This cow is out of milk for today."), use(cow, class_1802.field_8550, 1));
        assertTrue(hand().method_31574(class_1802.field_8550));
        // Moving day time to 24000 restores the milk, so the next try works.
        world.level.setDayTime(24000);
        use(cow, class_1802.field_8550, 1);
        assertTrue(hand().method_31574(class_1802.field_8103));
    }

    @Test
    void milkCueThenMalesWildAndPremiumCows() {
        class_1430 happy = cow(false, "none", 70);
        world.tick(120);
        // Before any milking, 120 ticks produce two field_11207 particles near the happy cow.
        assertEquals(2, world.level.particles.stream().filter(p -> p.options() == class_2398.field_11207).count());
        for (int i = 0; i < 4; i++) use(happy, class_1802.field_8550, 1); // 1 + (int) (0.5 * 3 * 2.05) at happiness 70
        world.tick(60);
        // The particle list is never cleared, so a count still at 2 after 60 more ticks shows that
        // no new cue appears once the cow is milked out.
        assertEquals(2, world.level.particles.stream().filter(p -> p.options() == class_2398.field_11207).count());

        assertEquals(List.of("Male cows cannot be milked!"), use(cow(true, "none", 50), class_1802.field_8550, 1));
        class_1430 wild = world.spawn(class_1299.field_6085, 3.5, 1.5);
        // A wild cow has no daily limit: after five milkings the hand still holds field_8103.
        for (int i = 0; i < 5; i++) use(wild, class_1802.field_8550, 1);
        assertTrue(hand().method_31574(class_1802.field_8103));

        class_1430 premium = cow(false, "premium", 50);
        // Milks the premium cow once per pass, advancing day time each time, and stops once the
        // inventory holds two field_8103; day 39 is the last pass.
        for (int day = 1; day < 40 && world.player.method_31548().count(class_1802.field_8103) < 2; day++) {
            world.level.setDayTime(day * 24000L);
            use(premium, class_1802.field_8550, 1);
        }
        assertEquals(2, world.player.method_31548().count(class_1802.field_8103));
    }
}
