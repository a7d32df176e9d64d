/*
 * Tests the mod's AI goals by building a TestWorld, putting a trough, brushing post, nest or grass
 * at a known spot, spawning domesticated animals with chosen traits and needs, ticking the level
 * and checking the results. The checks cover care data, trough contents, block state, positions,
 * running goals and recorded sounds. The helpers atTrough, post, hen and pigs each build one kind
 * of scene and tick it where the test needs that. Several tests write to the static
 * ModConfig.INSTANCE, and nothing in these tests sets those values back afterwards.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.obvetor.animalhusbandry.ai.PigTruffleHuntGoal;
import org.obvetor.animalhusbandry.block.BrushingPostBlock;
import org.obvetor.animalhusbandry.block.FeedingTroughBlockEntity;
import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.mixin.MobMixin;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.obvetor.animalhusbandry.registry.ModBlocks;
import org.obvetor.animalhusbandry.registry.ModItems;

/** The animals' own goals, run by level ticks. The trough, post or nest stands at AT, east of the animal. */
class AnimalGoalsTest {
    /**
     * Animals spawn at x 2.5, z 2.5, so the target block is about six blocks east; the distance
     * checks measure to its centre (8.5, 64.5, 2.5).
     */
    static final class_2338 AT = new class_2338(8, 64, 2);
    /**
     * The trough tests compare what is left against this count of 5: one eaten leaves 4, two eaten
     * leave 3.
     */
    static final class_1799 WHEAT = new class_1799(class_1802.field_8861, 5);

    /**
     * The counters fed, dry and dirty go into daysSinceFed, daysDehydrated and daysSinceGroomed.
     * Every animal made here is domesticated, so only the trait and these needs differ between
     * tests.
     */
    static <T extends class_1429> T animal(TestWorld w, class_1299<T> type, double x, double z, String trait, int fed, int dry, int dirty, int happiness) {
        T a = w.spawn(type, x, z);
        ModAttachments.getGenetics(a).trait = trait;
        AnimalCareData c = care(a);
        c.isDomesticated = true;
        c.daysSinceFed = fed;
        c.daysDehydrated = dry;
        c.daysSinceGroomed = dirty;
        c.happiness = happiness;
        return a;
    }

    static AnimalCareData care(class_1429 a) { return ModAttachments.getCareData(a); }

    /** A trough at AT filled by the player with the stack, an animal with the given needs, then 40 ticks. */
    static class_1429 atTrough(TestWorld w, class_1799 content, class_1299<? extends class_1429> type, String trait, int fed, int dry) {
        // The trough has to be in place before useOn so that the player's use lands on it and
        // fills it.
        w.level.method_8652(AT, ModBlocks.FEEDING_TROUGH.get().method_9564(), 3);
        w.useOn(AT, content.method_7972());
        // Groomed counter 0 and happiness 50, so only the fed and dry values decide whether the
        // animal goes to the trough.
        class_1429 a = animal(w, type, 2.5, 2.5, trait, fed, dry, 0, 50);
        w.tick(40);
        return a;
    }

    /**
     * The cast holds only after a trough has been placed at AT, as atTrough does.
     */
    static FeedingTroughBlockEntity trough(TestWorld w) { return (FeedingTroughBlockEntity) w.level.method_8321(AT); }

    /** How many items a hungry animal leaves in the trough. */
    static int left(class_1799 content, class_1299<? extends class_1429> type, String trait) {
        // Each call uses a fresh world, so repeated calls in one test never share a trough.
        TestWorld w = new TestWorld();
        // fed 1 and dry 0 make the animal hungry but not thirsty.
        atTrough(w, content, type, trait, 1, 0);
        return trough(w).method_5438(0).method_7947();
    }

    @Test
    void hungryCowWalksToTroughAndEatsOneWheat() {
        TestWorld w = new TestWorld();
        class_1429 cow = atTrough(w, WHEAT, class_1299.field_6085, "none", 1, 0);
        // One of the 5 items eaten leaves 4, and eating resets daysSinceFed from 1 to 0.
        assertEquals(List.of(4, 0), List.of(trough(w).method_5438(0).method_7947(), care(cow).daysSinceFed));
        assertTrue(cow.method_23317() > 6 && cow.method_5649(8.5, 64.5, 2.5) <= 6.0, cow.toString());
        // After the meal no goal may still be running, so the animal does not keep coming back to
        // eat.
        assertFalse(((MobMixin) cow).animalhusbandry$getGoalSelector().getAvailableGoals().stream().anyMatch(g -> g.isRunning()));
    }

    @Test
    void gluttonsEatTwoFromAStackAndOnlyIronStomachGoatsEatFlowers() {
        // A glutton eats two, so 5 becomes 3; from a single item it eats that one and leaves 0.
        assertEquals(3, left(WHEAT, class_1299.field_6085, "glutton"));
        assertEquals(0, left(new class_1799(class_1802.field_8861), class_1299.field_6085, "glutton"));
        class_1799 flowers = new class_1799(class_1802.byId("dandelion"), 3);
        // Of 3 flowers, only the goat with iron_stomach eats one and leaves 2; a plain goat leaves
        // all 3.
        assertEquals(2, left(flowers, class_1299.field_30052, "iron_stomach"));
        assertEquals(3, left(flowers, class_1299.field_30052, "none"));
    }

    @Test
    void thirstyCowDrinksOneLevelAndAnimalWithoutNeedsStaysAway() {
        TestWorld w = new TestWorld();
        // Drinking resets daysDehydrated from 1 to 0 and takes one level off the 16 that a fill
        // gives, leaving 15.
        assertEquals(0, care(atTrough(w, new class_1799(class_1802.field_8705), class_1299.field_6085, "none", 0, 1)).daysDehydrated);
        assertEquals(15, trough(w).waterLevel);
        // With no hunger or thirst the cow never leaves its spawn x of 2.5.
        assertEquals(2.5, atTrough(new TestWorld(), WHEAT, class_1299.field_6085, "none", 0, 0).method_23317());
    }

    static boolean wool(TestWorld w) { return w.level.method_8320(AT).method_11654(BrushingPostBlock.HAS_WOOL); }

    /** A brushing post at AT with white wool put on it by the player. */
    static TestWorld post() {
        TestWorld w = new TestWorld();
        w.level.method_8652(AT, ModBlocks.BRUSHING_POST.get().method_9564(), 3);
        w.useOn(AT, new class_1799(class_1802.field_19044));
        return w;
    }

    @Test
    void dirtyCowWalksToPostAndIsGroomed() {
        TestWorld w = post();
        // With one use per wool, the single grooming uses the wool up, which is why wool(w) is
        // false afterwards.
        ModConfig.INSTANCE.brushingPostWoolUses = 1;
        class_1430 cow = animal(w, class_1299.field_6085, 2.5, 2.5, "none", 0, 0, 1, 50);
        w.tick(100);
        // Grooming resets daysSinceGroomed from 1 to 0 and raises happiness from 50 to 60.
        assertEquals(List.of(0, 60, false), List.of(care(cow).daysSinceGroomed, care(cow).happiness, wool(w)));
        assertTrue(cow.method_5649(8.5, 64.5, 2.5) <= 6.0, cow.toString());
    }

    @Test
    void brushingTakesFortyTicksBesideThePostCapsHappinessAndMayKeepTheWool() {
        TestWorld w = post();
        // Integer.MAX_VALUE uses per wool means the wool is never used up here, so it is still on
        // the post at the end.
        ModConfig.INSTANCE.brushingPostWoolUses = Integer.MAX_VALUE;
        // Spawning at x 7.5 puts the cow right beside the post at x 8, so no walking time is added
        // to the 40 brushing ticks.
        class_1430 cow = animal(w, class_1299.field_6085, 7.5, 2.5, "none", 0, 0, 1, 95);
        w.tick(39);
        assertEquals(1, care(cow).daysSinceGroomed);
        w.tick(1);
        // Happiness 95 plus the grooming gain stops at 100.
        assertEquals(List.of(0, 100, true), List.of(care(cow).daysSinceGroomed, care(cow).happiness, wool(w)));
    }

    /** A hen, a nest at AT (with an egg, another chicken in it, if asked), then 60 ticks. */
    static class_1428 hen(boolean male, String trait, int eggTimer, boolean egg, boolean taken) {
        TestWorld w = new TestWorld();
        w.level.method_8652(AT, ModBlocks.CHICKEN_NEST.get().method_9564(), 3);
        if (egg) w.useOn(AT, new class_1799(class_1802.field_8803));
        // When taken is set, a male chicken stands on the nest centre, so the nest is already
        // occupied.
        if (taken) ModAttachments.getGenetics(w.spawn(class_1299.field_6132, 8.5, 2.5)).isMale = true;
        class_1428 hen = w.spawn(class_1299.field_6132, 2.5, 2.5);
        ModAttachments.getGenetics(hen).isMale = male;
        ModAttachments.getGenetics(hen).trait = trait;
        // An egg timer of 200 counts as about to lay; the test also uses 1000 as a value that is
        // too far off for the hen to move.
        hen.field_6739 = eggTimer;
        w.tick(60);
        return hen;
    }

    /**
     * Reads HatchTime from the nest's saved tag, so a nest must be at AT.
     */
    static int hatchTime(class_1428 hen) { return hen.method_37908().method_8321(AT).saveWithoutMetadata(null).method_10550("HatchTime"); }

    /**
     * The bound of 1e-9 requires the hen to sit exactly on the nest point at height 64.25, not
     * just near it.
     */
    static boolean onNest(class_1428 hen) { return hen.method_5649(8.5, 64.25, 2.5) < 1e-9; }

    @Test
    void henAboutToLayWalksToAnEmptyFreeNestAndSettlesOnIt() {
        assertTrue(onNest(hen(false, "none", 200, false, false)));
        // Each of these hens must stay at x 2.5: its timer is too far off, it is male, it is
        // broody with an empty nest, the nest already holds an egg, or another chicken sits on the
        // nest.
        for (class_1428 stays : List.of(hen(false, "none", 1000, false, false), hen(true, "none", 200, false, false),
                hen(false, "broody", 200, false, false), hen(false, "none", 200, true, false),
                hen(false, "none", 200, false, true)))
            assertEquals(2.5, stays.method_23317(), stays.toString());
    }

    @Test
    void broodyHenSitsOnNestWithEggAndTheCountdownRuns() {
        class_1428 hen = hen(false, "broody", 6000, true, false);
        assertTrue(onNest(hen), hen.toString());
        int before = hatchTime(hen);
        // Ticking the level directly ten times must lower HatchTime by exactly 10 while the hen
        // sits on the egg.
        for (int i = 0; i < 10; i++) ((class_3218) hen.method_37908()).tick();
        assertEquals(before - 10, hatchTime(hen));
    }

    /** Happy pigs with the given traits, each alone on a 3x3 grass patch, the patches 8 apart along x from x = -12 (floor radius 16). */
    static List<class_1452> pigs(TestWorld w, int z, String... traits) {
        // A hunt chance of 1 makes each pig's hunt depend only on its traits and happiness.
        ModConfig.INSTANCE.pigTruffleHuntChance = 1;
        List<class_1452> pigs = new ArrayList<>();
        for (int i = 0; i < traits.length; i++) {
            // For four traits, x is -12, -4, 4 and 12, eight blocks apart.
            int x = i * 8 - 12;
            // d / 3 - 1 and d % 3 - 1 each run from -1 to 1, which lays a 3x3 grass patch at y 63
            // under the pig.
            for (int d = 0; d < 9; d++) w.level.method_8652(new class_2338(x + d / 3 - 1, 63, z + d % 3 - 1), class_2246.field_10219.method_9564(), 3);
            pigs.add(animal(w, class_1299.field_6093, x + 0.5, z + 0.5, traits[i], 0, 0, 0, 50));
        }
        return pigs;
    }

    @Test
    void happyPigsDigUpTrufflesAndLeaveDirt() {
        TestWorld w = new TestWorld();
        w.floor(class_2246.STONE, 16);
        // z takes -12, -4, 4 and 12 with four pigs each, which gives 16 pigs, one on every patch.
        for (int z = -12; z <= 12; z += 8) pigs(w, z, "truffle_snout", "truffle_snout", "truffle_snout", "truffle_snout");
        w.tick(150);
        // Each of the 16 pigs finds a truffle with chance 0.6: that none does has odds below 1e-6.
        List<class_1542> truffles = w.level.method_18467(class_1542.class, new class_238(-20, 60, -20, 20, 70, 20));
        assertFalse(truffles.isEmpty());
        for (class_1542 t : truffles) {
            assertTrue(t.method_6983().method_31574(ModItems.TRUFFLE.get()));
            // The block at y 63 under each truffle must be the one the pig left after digging, so
            // the grass there has changed.
            assertSame(class_2246.field_10566, w.level.method_8320(class_2338.containing(t.method_23317(), 63, t.method_23321())).method_26204(), t.toString());
        }
    }

    @Test
    void aPigWalksToGrassFourBlocksAwayAndDigsThere() {
        TestWorld w = new TestWorld();
        ModConfig.INSTANCE.pigTruffleHuntChance = 1;
        // The only grass is four blocks east of the pig, so the hunt has to walk there before it
        // can dig.
        w.level.method_8652(new class_2338(4, 63, 0), class_2246.field_10219.method_9564(), 3);
        class_1452 pig = animal(w, class_1299.field_6093, 0.5, 0.5, "none", 0, 0, 0, 50);
        // Finds the wrapped PigTruffleHuntGoal through the MobMixin accessor so the test can watch
        // whether it is running.
        class_1355.Wrapped hunt = ((MobMixin) pig).animalhusbandry$getGoalSelector().getAvailableGoals().stream()
                .filter(g -> g.goal instanceof PigTruffleHuntGoal).findFirst().orElseThrow();
        // Ticks one at a time for at most 400 ticks and stops as soon as the hunt starts.
        for (int i = 0; i < 400 && !hunt.isRunning(); i++) w.tick(1);
        w.tick(5);
        assertTrue(hunt.isRunning());
        w.tick(30);
        // By now the pig has walked more than three blocks east and a pig_dig sound has been
        // played.
        assertTrue(pig.method_23317() > 3, pig::toString);
        assertTrue(w.level.sounds.stream().anyMatch(s -> s.contains("pig_dig")), w.level.sounds::toString);
    }

    @Test
    void digTimeAndHuntCooldownFollowTraitsAndUnhappyPigsDoNotHunt() {
        TestWorld w = new TestWorld();
        w.floor(class_2246.STONE, 16);
        // The pigs are at x -12, -4, 4 and 12. The fourth, also without a trait, is set to
        // happiness 39 instead of 50, and the test expects it never to dig.
        care(pigs(w, 4, "none", "energetic", "truffle_snout", "none").get(3)).happiness = 39;
        List<List<Integer>> digs = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        for (int tick = 1; tick <= 1400; tick++) {
            // Only sounds added during this tick are read, so each dig is counted once.
            int heard = w.level.sounds.size();
            w.tick(1);
            for (String s : w.level.sounds.subList(heard, w.level.sounds.size()))
                if (s.contains("pig_dig")) digs.get((int) Math.round((Double.parseDouble(s.replaceAll(".* at |,.*", "")) + 12) / 8)).add(tick);
        }
        // A dig sound every 5th digging tick: 12 for 64 ticks, 8 for 40; the next hunt only after the cooldown.
        assertEquals(List.of(12L, 8L, 12L), digs.subList(0, 3).stream().map(d -> d.stream().filter(t -> t < 300).count()).toList());
        // Index 11 is the last dig of the first hunt and index 12 the first dig of the next, so
        // the gap measures the cooldown between hunts.
        int plainGap = digs.get(0).get(12) - digs.get(0).get(11), snoutGap = digs.get(2).get(12) - digs.get(2).get(11);
        // The plain pig's gap must lie between 1200 and 1300 ticks, and the truffle_snout pig's
        // between 600 and 700.
        assertTrue(plainGap > 1200 && plainGap < 1300 && snoutGap > 600 && snoutGap < 700, plainGap + " " + snoutGap);
        assertEquals(List.of(), digs.get(3));
    }

    @Test
    void domesticatedPigOnMudIsGroomedEvery200Ticks() {
        TestWorld w = new TestWorld();
        // Turning off the truffle hunt keeps that goal from drawing the pig away from the mud.
        ModConfig.INSTANCE.enableTruffleHunt = false;
        // The mud sits under the first pig's spawn at (0.5, 0.5); the second pig, six blocks away
        // in x and z, has none under it.
        w.level.method_8652(new class_2338(0, 63, 0), class_2246.field_37576.method_9564(), 3);
        class_1452 onMud = animal(w, class_1299.field_6093, 0.5, 0.5, "none", 0, 0, 2, 50);
        class_1452 onStone = animal(w, class_1299.field_6093, 6.5, 6.5, "none", 0, 0, 2, 50);
        w.tick(199);
        // After 199 ticks nothing has changed yet.
        assertEquals(2, care(onMud).daysSinceGroomed);
        w.tick(201);
        assertEquals(0, care(onMud).daysSinceGroomed);
        // Grooming on mud also raises happiness from 50 to 54, while the pig without mud keeps 2
        // and 50.
        assertEquals(54, care(onMud).happiness);
        assertEquals(2, care(onStone).daysSinceGroomed);
        assertEquals(50, care(onStone).happiness);
    }
}
