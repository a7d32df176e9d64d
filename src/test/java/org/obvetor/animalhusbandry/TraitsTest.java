/*
 * Checks animal traits one by one. Helpers spawn an animal, set its growthRate to 0, store its
 * trait in its genetics attachment and can turn it into a baby. Each test then ticks the world a
 * fixed number of times and asserts exact health, age, care values, effects, modifiers or dropped
 * stacks. Distances are picked to fall inside or outside a trait's reach. Animals with trait none,
 * babies and far animals are controls that must stay unchanged.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.stream.IntStream;

import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;

class TraitsTest {
    static final class_1299<class_1430> COW = class_1299.field_6085;
    static final class_1299<class_1472> SHEEP = class_1299.field_6115;
    static final class_1299<class_6053> GOAT = class_1299.field_30052;
    /**
     * JUnit makes a new instance per test method by default, so each test gets its own world and a
     * fresh ModConfig.
     */
    final TestWorld w = new TestWorld();

    /**
     * Writing the genetics back with setGenetics keeps the change whether getGenetics returns the
     * stored object or a copy.
     */
    static <T extends class_1429> T trait(T a, String trait) {
        AnimalGenetics g = ModAttachments.getGenetics(a);
        g.growthRate = 0;
        g.trait = trait;
        ModAttachments.setGenetics(a, g);
        return a;
    }

    <T extends class_1429> T spawn(class_1299<T> type, String trait, double x, double z) { return trait(w.spawn(type, x, z), trait); }

    /**
     * In these tests a baby's method_5618 value rises by one per tick from -24000, as the far calf
     * shows: -23940 after 60 ticks.
     */
    static <T extends class_1429> T baby(T a) { a.method_5614(-24000); return a; }

    static AnimalCareData care(class_1429 a) { return ModAttachments.getCareData(a); }

    /** Fixes the entities' dice: every roll gives the lowest value (low) or the highest. */
    static void dice(boolean low, class_1297... es) throws Exception {
        Field f = class_1297.class.getDeclaredField("random");
        f.setAccessible(true);
        for (class_1297 e : es) f.set(e, new class_5819.Plain(new Random() {
            // Only nextInt(int) and nextFloat are overridden; other Random methods the game calls
            // still vary.
            @Override public int nextInt(int bound) { return low ? 0 : bound - 1; }
            @Override public float nextFloat() { return low ? 0 : 0.99f; }
        }));
    }

    List<String> dropped() {
        // Stacks are listed in the order the level lists its entities, as "count id".
        return w.level.entities().stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983().toString()).toList();
    }

    /** A pig with the trait on each ground block, in a row. */
    List<class_1452> pigs(String trait, class_2248... ground) {
        return IntStream.range(0, ground.length).mapToObj(i -> {
            // The block replaces the floor under the pig at x = i * 3 + 0.5, so each pig stands
            // over its own block, three apart.
            w.level.method_8652(new class_2338(i * 3, 63, 0), ground[i].method_9564(), 3);
            return spawn(class_1299.field_6093, trait, i * 3 + 0.5, 0.5);
        }).toList();
    }

    @Test
    void premiumCalfGrowsAtHalfSpeed() {
        class_1430 calf = baby(spawn(COW, "premium", 0.5, 0.5));
        // 100 ticks give only 50 steps, -24000 to -23950, where a plain calf would reach -23900.
        w.tick(100);
        assertEquals(-23950, calf.method_5618());
    }

    @Test
    void motherlyCowNursesHurtBabiesNearby() {
        spawn(COW, "motherly", 0.5, 0.5);
        class_1430 near = baby(spawn(COW, "none", 3.5, 0.5)), nearlyGrown = spawn(COW, "none", -3.5, 0.5);
        class_1430 far = baby(spawn(COW, "none", 10.5, 0.5)), adult = spawn(COW, "none", 0.5, 4.5);
        // 60 plain steps would leave -10; with the nursing bonus (80 in 60 ticks for the near
        // baby) the value stops at 0 instead of passing it.
        nearlyGrown.method_5614(-70);
        for (class_1430 c : List.of(near, far, adult)) c.setHealth(5);
        w.tick(60);
        assertEquals(List.of(6f, 5f, 5f), List.of(near.method_6032(), far.method_6032(), adult.method_6032()));
        // The far baby (10 blocks away) and the adult keep 5 health.
        assertEquals(List.of(-23920, 0, -23940), List.of(near.method_5618(), nearlyGrown.method_5618(), far.method_5618()));
    }

    @Test
    void heavyweightCowGetsItsModifiersOnce() {
        class_1430 cow = spawn(COW, "heavyweight", 0.5, 0.5);
        w.tick(120);
        class_1324 speed = cow.method_5996(class_5134.field_23719), kb = cow.method_5996(class_5134.field_23718);
        assertEquals(-0.08, speed.method_6199(class_2960.method_60655("animalhusbandry", "heavyweight_speed")).amount());
        assertEquals(0.6, kb.method_6199(class_2960.method_60655("animalhusbandry", "heavyweight_kb")).amount());
    }

    @Test
    void plumageHenDropsAFeather() throws Exception {
        // Both hens get low dice, yet one feather drops, so the baby at x 4.5 drops none.
        dice(true, spawn(class_1299.field_6132, "plumage", 0.5, 0.5), baby(spawn(class_1299.field_6132, "plumage", 4.5, 0.5)));
        w.tick(1);
        assertEquals(List.of("1 minecraft:feather"), dropped());
    }

    @Test
    void loudmouthChickenRunsFromPredators() {
        List<class_1299<?>> near = List.of(class_1299.ZOMBIE, class_1299.FOX, class_1299.WOLF, COW, class_1299.ZOMBIE);
        for (int i = 0; i < near.size(); i++) {
            // A new world per case, shadowing the field w, keeps effects and mobs from one case
            // out of the next.
            TestWorld w = new TestWorld();
            class_1428 chicken = trait(w.spawn(class_1299.field_6132, -3.5, 0.5), "loudmouth");
            w.spawn(near.get(i), i < 4 ? 8 : 11.5, 0.5); // the last one is beyond 12 blocks
            w.tick(40);
            class_1293 speed = chicken.getEffect(class_1294.field_5904);
            // ZOMBIE, FOX and WOLF at 11.5 blocks give duration 100 and amplifier 1; the COW at
            // that distance and the ZOMBIE at 15 give none.
            if (i < 3) assertEquals("100 1", speed.duration() + " " + speed.amplifier());
            else assertNull(speed);
        }
    }

    @Test
    void mudRollerPigRollsInMud() {
        // The new ConfigData from TestWorld makes this change last only for this test.
        ModConfig.INSTANCE.enableTruffleHunt = false;
        List<class_1452> pigs = pigs("mud_roller", class_2246.field_37576, class_2246.field_10566, class_2246.field_10253, class_2246.STONE);
        pigs.forEach(p -> { care(p).happiness = 99; care(p).daysSinceGroomed = 4; });
        w.tick(100);
        assertEquals(List.of("100 0", "100 0", "100 0", "99 4"), pigs.stream().map(p -> care(p).happiness + " " + care(p).daysSinceGroomed).toList());
    }

    @Test
    void foragerPigFindsFood() throws Exception {
        ModConfig.INSTANCE.enableTruffleHunt = false;
        List<class_1452> pigs = pigs("forager", class_2246.field_10219, class_2246.field_10520, class_2246.field_10402, class_2246.field_10219, class_2246.STONE);
        for (class_1452 p : pigs) {
            care(p).daysSinceFed = 2;
            // pigs.get(3) stands on field_10219 like the first pig but gets high dice.
            dice(p != pigs.get(3), p);
        }
        w.tick(100);
        // High dice on field_10219, and STONE even with low dice, leave daysSinceFed at 2.
        assertEquals(List.of(0, 0, 0, 2, 2), pigs.stream().map(p -> care(p).daysSinceFed).toList());
    }

    @Test
    void herdSheepWantsAFlock() {
        // four together, one alone, two together
        List<class_1472> sheep = IntStream.of(0, 1, 2, 3, -11, 10, 11).mapToObj(x -> spawn(SHEEP, "herd_mentality", x + 0.5, x < 4 ? 0.5 : -10.5)).toList();
        // x < 4 also holds for -11, so that sheep stands at z 0.5, 11 blocks from the nearest of
        // the four.
        w.tick(100);
        assertEquals(List.of(53, 53, 53, 53, 45, 50, 50), sheep.stream().map(s -> care(s).happiness).toList());
    }

    @Test
    void rapidFleeceRegrowsWool() throws Exception {
        class_1472 lucky = spawn(SHEEP, "rapid_fleece", 0.5, 0.5), unlucky = spawn(SHEEP, "rapid_fleece", 3.5, 0.5), lamb = baby(spawn(SHEEP, "rapid_fleece", 6.5, 0.5));
        for (class_1472 s : List.of(lucky, unlucky, lamb)) s.method_6635(true);
        dice(true, lucky, lamb);
        dice(false, unlucky);
        w.tick(100);
        // The unlucky result shows the roll matters; the lamb shows low dice are not enough for a
        // baby.
        assertEquals(List.of(false, true, true), List.of(lucky.method_6629(), unlucky.method_6629(), lamb.method_6629()));
    }

    @Test
    void shedderShedsItsWool() throws Exception {
        class_1472 sheep = spawn(SHEEP, "shedder", 0.5, 0.5), lamb = baby(spawn(SHEEP, "shedder", 4.5, 0.5));
        sheep.method_6631(class_1767.field_7964);
        dice(true, sheep, lamb);
        w.tick(1);
        assertTrue(sheep.method_6629() && !lamb.method_6629());
        assertEquals(List.of("1 minecraft:red_wool"), dropped());
    }

    @Test
    void ironStomachGoatEatsLeavesFromTheHand() {
        class_6053 goat = baby(spawn(GOAT, "iron_stomach", 0.5, 0.5)), plain = spawn(GOAT, "none", 3.5, 0.5);
        goat.setHealth(5);
        class_1799 leaves = new class_1799(class_1802.byId("oak_leaves"), 3);
        assertTrue(w.use(goat, leaves).consumesAction());
        // One leaf is used, health rises by 2 and age by 2400.
        assertEquals(List.of(2, 7f, -21600), List.of(leaves.method_7947(), goat.method_6032(), goat.method_5618()));
        assertFalse(w.use(plain, leaves).consumesAction());
        assertEquals(2, leaves.method_7947());
    }

    @Test
    void ironStomachGoatEatsFromTheGround() {
        class_6053 goat = spawn(GOAT, "iron_stomach", 0.5, 0.5);
        goat.setHealth(5);
        class_1792 sapling = class_1802.byId("oak_sapling");
        // x++ places the stacks at x 2, 3 and 4: a sapling stack nearest the goat, wheat, then
        // saplings.
        double x = 2;
        for (class_1799 s : List.of(new class_1799(sapling, 2), new class_1799(class_1802.field_8861), new class_1799(sapling, 2)))
            w.level.method_8649(new class_1542(w.level, x++, 64, 0.5, s));
        w.tick(60);
        // One sapling eaten from the nearest stack gives 2 health, 5 to 7.
        assertEquals(List.of("1 minecraft:oak_sapling", "1 minecraft:wheat", "2 minecraft:oak_sapling"), dropped());
        assertEquals(7, goat.method_6032());
        w.tick(120);
        assertEquals(List.of("1 minecraft:wheat", "2 minecraft:oak_sapling"), dropped());
        assertEquals(9, goat.method_6032());
    }

    @Test
    void escapeArtistJumpsWallsOthersCannotJumpHigh() {
        // A wall two blocks high at x 3, spanning z -3 to 1, crosses both goats' paths.
        for (int z = -3; z <= 1; z++) for (int y = 64; y < 66; y++) w.level.method_8652(new class_2338(3, y, z), class_2246.STONE.method_9564(), 3);
        class_6053 artist = spawn(GOAT, "escape_artist", 0.5, 0.5), plain = spawn(GOAT, "none", 0.5, -2.5);
        for (class_6053 g : List.of(artist, plain)) g.method_5942().method_6337(6.5, 64, g.method_23321(), 1);
        w.tick(40);
        assertTrue(artist.method_23317() > 3.5 && plain.method_23317() < 3);
        double y = plain.method_23318();
        // An upward velocity of 0.8 raises the plain goat by only 0.42 in one tick.
        plain.method_18800(0, 0.8, 0);
        w.tick(1);
        assertEquals(y + 0.42, plain.method_23318(), 1e-9);
    }

    @Test
    void aggressorGoatRamsMonsters() {
        class_6053 goat = spawn(GOAT, "aggressor", 0.5, 0.5);
        class_1309 zombie = w.spawn(class_1299.ZOMBIE, 9.5, 0.5), cow = spawn(COW, "none", -3.5, 0.5);
        w.tick(40);
        assertTrue(goat.method_23317() > 5 && zombie.method_6032() == 20);
        w.tick(40);
        // Between ticks 40 and 80 the zombie lost 6 health and was pushed past x 9.5; the cow kept
        // 10.
        assertEquals(14, zombie.method_6032());
        assertTrue(zombie.method_23317() > 9.5 && cow.method_6032() == 10);
    }
}
