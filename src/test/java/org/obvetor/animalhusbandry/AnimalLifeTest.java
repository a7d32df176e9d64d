/*
 * Tests how the mod's animals live, breed and grow: breeding into pregnancy, birth with bred
 * genetics, same-sex and inbred pairs, the daily care update with sickness and death, crowding,
 * trait and sex attribute modifiers, falling in love on their own, and baby growth. Each test has
 * its own TestWorld, sets values on the shared config, spawns domesticated animals with set
 * genetics and care data, then ticks. Several tests set the game time to 99 so the next tick falls
 * on a multiple of 100, where the periodic update runs. The daily update compares the level's day
 * time with the care data's lastTickTime.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;

class AnimalLifeTest {
    private static final class_1299<class_1430> COW = class_1299.field_6085;
    /**
     * A new world for each test, since JUnit creates a new test instance for every test method.
     */
    private final TestWorld world = new TestWorld();
    /**
     * The config is the shared INSTANCE, so the values set here are not undone by this class.
     */
    private final ModConfig.ConfigData cfg = ModConfig.INSTANCE;

    private static AnimalGenetics gen(class_1309 e) { return ModAttachments.getGenetics(e); }
    private static AnimalCareData care(class_1309 e) { return ModAttachments.getCareData(e); }

    /** A domesticated animal of the given sex with no trait. */
    private <T extends class_1429> T animal(class_1299<T> type, double x, double z, boolean male) {
        T a = world.spawn(type, x, z);
        gen(a).isMale = male;
        gen(a).trait = "none";
        care(a).isDomesticated = true;
        return a;
    }

    private <T extends class_1429> List<T> all(Class<T> type, boolean babies) {
        // Keeps only animals inside a box from -12 to 12 in x and z and 60 to 70 in y whose baby
        // flag equals babies.
        return world.level.method_18467(type, new class_238(-12, 60, -12, 12, 70, 12)).stream().filter(a -> a.method_6109() == babies).toList();
    }

    /**
     * The four bred stats, in a fixed order so that lists can be compared.
     */
    private static List<Float> stats(AnimalGenetics g) { return List.of(g.growthRate, g.produceYield, g.fertility, g.constitution); }

    private static List<String> modifiers(class_1309 e, class_6880<class_1320> attribute) {
        // Returns the ids of the modifiers on that attribute as strings, so a test can check which
        // ids are present and that none appears twice.
        return e.method_5996(attribute).modifiers().stream().map(m -> m.id().toString()).toList();
    }

    @Test
    void cowsInLoveBreedIntoPregnancyAndTheBabyIsBornWithBredGenetics() {
        // A gestation of 100 ticks keeps the birth within the test's 100-tick wait.
        cfg.gestationTicksCow = 100;
        class_1430 male = animal(COW, 0.5, 0.5, true), female = animal(COW, 2.5, 0.5, false);
        gen(male).generation = 3;
        care(female).isFertilityBoosted = true;
        male.method_6480(null);
        female.method_6480(null);
        while (!care(female).isPregnant && male.method_6479()) world.tick(1);
        // The male's breed goal bred them this tick; the female has counted once since.
        assertEquals(99, care(female).pregnancyTicks);
        assertEquals(gen(male).toNBT(), care(female).mateGeneticsTag);
        // Both breeding values read 5999 and neither animal is still in love, so the pregnancy
        // also ends love mode.
        assertEquals(List.of(5999, 5999, false, false), List.of(male.method_5618(), female.method_5618(), male.method_6479(), female.method_6479()));
        // No baby may exist before the gestation has run out.
        assertEquals(List.of(), all(class_1430.class, true));
        assertFalse(female.method_6482());

        world.tick(100);
        class_1430 baby = all(class_1430.class, true).get(0);
        // The baby appears exactly where the mother is.
        assertEquals(0, baby.method_5858(female), 1.0E-6);
        assertTrue(care(baby).isDomesticated);
        assertEquals(30, care(baby).happiness);
        AnimalGenetics g = gen(baby);
        // Generation is the father's 3 plus 1, which is 4.
        assertEquals(List.of(gen(female).animalId, gen(male).animalId, 4), List.of(g.motherId, g.fatherId, g.generation));
        for (float s : stats(g)) assertTrue(s >= 0.1f && s <= 1.0f, stats(g).toString());
        // Birth clears both the pregnancy and the fertility boost.
        assertFalse(care(female).isPregnant || care(female).isFertilityBoosted);
    }

    @Test
    void sameSexNeverBreedChickensBreedAsVanillaAndAnInbredBlackLambIsBlack() {
        cfg.gestationTicksSheep = 1;
        // With an inbreeding multiplier of 0, the lamb of two sheep with the same motherId gets
        // the lowest stats, 0.1 each.
        cfg.inbreedingPenaltyMult = 0;
        class_1430 bull = animal(COW, -8.5, 0.5, true), bull2 = animal(COW, -6.5, 0.5, true);
        class_1428 hen = animal(class_1299.field_6132, 0.5, 8.5, false), rooster = animal(class_1299.field_6132, 1.5, 8.5, true);
        class_1472 ewe = animal(class_1299.field_6115, 6.5, 0.5, false), ram = animal(class_1299.field_6115, 8.5, 0.5, true);
        UUID mother = UUID.randomUUID();
        for (class_1472 s : List.of(ewe, ram)) {
            gen(s).primaryColor = "black";
            gen(s).motherId = mother;
        }
        for (class_1429 a : List.of(bull, bull2, hen, rooster, ewe, ram)) a.method_6480(null);
        world.tick(80);

        assertFalse(bull.method_6474(bull2));
        // Two bulls cannot mate and stay in love, and neither becomes pregnant.
        assertTrue(bull.method_6479() && bull2.method_6479() && !care(bull).isPregnant && !care(bull2).isPregnant);
        // Chickens breed straight into a single chick and the hen never becomes pregnant.
        assertEquals(1, all(class_1428.class, true).size());
        assertFalse(care(hen).isPregnant);
        class_1472 lamb = all(class_1472.class, true).get(0);
        assertEquals(class_1767.field_7963, lamb.method_6633());
        assertEquals(List.of(0.1f, 0.1f, 0.1f, 0.1f), stats(gen(lamb)));
    }

    @Test
    void dailyUpdateFollowsTheWorkedExampleAndRollsForSickness() {
        cfg.sicknessChanceUnhappy = 1;
        cfg.constitutionSicknessMultiplier = 0;
        cfg.sickDeathChancePerDay = 0;
        // Game time 99 puts the coming tick at 100, on the periodic update.
        world.level.setGameTime(99);
        world.level.setDayTime(60000);
        AnimalCareData c = care(animal(COW, 0.5, 0.5, false));
        // lastTickTime is 10001 and the day time is 60001 after the tick, so 50000 ticks have
        // passed: two full days of 24000 with 2000 left over.
        c.lastTickTime = 60001 - 50000;
        world.tick(1);
        // Each counter rises by 2 for the two days, happiness falls from 50 to 46, and
        // lastTickTime moves forward 48000 to 58001 so the 2000 left over counts toward the next
        // day.
        assertEquals(List.of(2, 2, 2, 46, 58001L), List.of(c.daysSinceFed, c.daysSinceGroomed, c.daysDehydrated, c.happiness, c.lastTickTime));
        assertTrue(c.isSick);
        assertTrue(world.level.particles.stream().anyMatch(p -> p.options() == class_2398.field_11251));
    }

    @Test
    void aDayInTheDarkCostsHappinessAndMakesSickAndTheSickMayDie() {
        cfg.sicknessChanceNoSunlight = 1;
        cfg.constitutionSicknessMultiplier = 0;
        cfg.sickDeathChancePerDay = 1;
        // Builds stone walls where x or z is ±2 and a roof at y 67 around the first cow at (0.5,
        // 0.5), so it spends the day in the dark; the second cow at x 6.5 is outside.
        for (int x = -2; x <= 2; x++)
            for (int y = 64; y <= 67; y++)
                for (int z = -2; z <= 2; z++)
                    if (y == 67 || Math.abs(x) == 2 || Math.abs(z) == 2) world.level.method_8652(new class_2338(x, y, z), class_2246.STONE.method_9564(), 3);
        world.level.setGameTime(99);
        world.level.setDayTime(30000);
        class_1430 cow = animal(COW, 0.5, 0.5, true), sickToday = animal(COW, 6.5, 0.5, true);
        care(cow).happiness = 60;
        // lastTickTime of 6001 against a day time of 30001 is exactly one day, which costs the cow
        // 2 happiness: 60 becomes 58.
        care(cow).lastTickTime = 30001 - 24000;
        care(sickToday).isSick = true;
        // lastTickTime equal to the current time means no day has passed for this cow, so no daily
        // death roll happens.
        care(sickToday).lastTickTime = 30001;
        world.tick(1);
        assertEquals(58, care(cow).happiness);
        assertTrue(care(cow).isSick);
        assertFalse(cow.method_5805());
        // The death roll comes with the day's update, not every 100 ticks.
        world.tick(100);
        assertTrue(sickToday.method_5805());
    }

    @Test
    void crowdingCostsHappinessAndGeneticModifiersAreAddedOnce() {
        // A limit of one animal means the two cows two blocks apart count as crowded.
        cfg.crammerMaxAnimals = 1;
        class_1430 energetic = animal(COW, 0.5, 0.5, false), bull = animal(COW, 2.5, 0.5, true);
        gen(energetic).trait = "energetic";
        world.tick(300);
        // Each cow loses one happiness per 300 ticks here, but the energetic cow loses its first
        // point earlier than the bull does.
        assertEquals(List.of(49, 50), List.of(care(energetic).happiness, care(bull).happiness));
        world.tick(300);
        assertEquals(List.of(48, 49), List.of(care(energetic).happiness, care(bull).happiness));
        // After 600 ticks each modifier is still there only once: a speed modifier for the
        // energetic trait and a scale modifier for the female; the bull has neither.
        assertEquals(List.of("animalhusbandry:energetic_speed"), modifiers(energetic, class_5134.field_23719));
        assertEquals(List.of("animalhusbandry:female_scale"), modifiers(energetic, class_5134.field_47760));
        assertEquals(List.of(), modifiers(bull, class_5134.field_23719));
        assertEquals(List.of(), modifiers(bull, class_5134.field_47760));
    }

    @Test
    void happyDomesticatedOppositeSexAnimalsFallInLoveByThemselves() {
        class_1430 male = animal(COW, 0.5, 0.5, true), female = animal(COW, 2.5, 0.5, false);
        for (class_1430 c : List.of(male, female)) {
            care(c).happiness = 90;
            gen(c).fertility = 1;
        }
        // Only the updates every 100 ticks roll for it (1 in 4, then fertility × 0.05), so jump to each.
        for (long t = 100; !male.method_6479() && t < 200_000; t += 100) {
            // Jumps the game time so each single tick falls on the next multiple of 100 and runs
            // one periodic roll; the loop stops after about 2000 rolls.
            world.level.setGameTime(t - 1);
            world.tick(1);
        }
        // Both cows end up in love, not only the male the loop watches.
        assertTrue(male.method_6479() && female.method_6479());
    }

    @Test
    void babiesGrowAnExtraTickByGrowthRateAndGluttonsFaster() {
        float[] rates = {1.0f, 0.7f, 0};
        String[] traits = {"none", "glutton", "none"};
        class_1430[] babies = new class_1430[3];
        for (int i = 0; i < 3; i++) {
            babies[i] = animal(COW, 4.0 * i, 0.5, false);
            // Each baby starts at -1000, and the age counts up toward adulthood.
            babies[i].method_5614(-1000);
            gen(babies[i]).growthRate = rates[i];
            gen(babies[i]).trait = traits[i];
        }
        world.tick(100);
        // In 100 ticks a growth rate of 1.0 adds 100 extra to the normal 100, giving -800. A rate
        // of 0 adds nothing, giving -900. The glutton at 0.7 still reaches -800.
        assertEquals(List.of(-800, -800, -900), List.of(babies[0].method_5618(), babies[1].method_5618(), babies[2].method_5618()));
    }
}
