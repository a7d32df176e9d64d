/*
 * Tests chicken eggs: laying into a nest or onto the ground, eggs breaking by ground type,
 * roosters and broody hens laying nothing, thrown eggs never hatching, and a nest hatching only
 * under a sitting hen. chicken() spawns an adult with new genetics and a chosen egg timer; a timer
 * of 1 makes it lay on the next tick. The nest helpers read HAS_EGG and HatchTime through the
 * block state and a saved tag, and setHatchTime loads a tag holding only HatchTime. Each test
 * builds its own TestWorld and writes the egg and hatch chances to the shared config.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1542;
import net.minecraft.class_1681;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;
import org.obvetor.animalhusbandry.block.ChickenNestBlock;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.obvetor.animalhusbandry.registry.ModBlocks;

class ChickenEggTest {
    final TestWorld world = new TestWorld();
    final class_3218 level = world.level;
    final class_2338 nest = new class_2338(0, 64, 0);

    /** An adult chicken of the given sex and trait at (x, 64, z), with its egg timer at the given value. */
    class_1428 chicken(double x, double z, boolean male, String trait, int eggTime) {
        class_1428 c = world.spawn(class_1299.field_6132, x, z);
        // Fresh genetics marked as initialized, with only sex and trait set, replace the chicken's
        // own genetics.
        AnimalGenetics g = new AnimalGenetics();
        g.isInitialized = true;
        g.isMale = male;
        g.trait = trait;
        ModAttachments.setGenetics(c, g);
        c.field_6739 = eggTime;
        return c;
    }

    void placeNest(boolean egg) {
        level.method_8652(nest, ModBlocks.CHICKEN_NEST.get().method_9564().method_11657(ChickenNestBlock.HAS_EGG, egg), 3);
    }

    boolean hasEgg() { return level.method_8320(nest).method_11654(ChickenNestBlock.HAS_EGG); }

    int hatchTime() { return level.method_8321(nest).saveWithoutMetadata(null).method_10550("HatchTime"); }

    void setHatchTime(int ticks) {
        class_2487 tag = new class_2487();
        tag.method_10569("HatchTime", ticks);
        // The loaded tag holds only HatchTime, so this sets the countdown on the nest already in
        // place.
        level.method_8321(nest).loadWithComponents(tag, null);
    }

    List<class_1542> eggItemsAt(class_1428 c) {
        // Counts only egg items within half a block of the chicken's box, so eggs dropped by other
        // chickens are left out.
        return level.method_8390(class_1542.class, c.method_5829().method_1014(0.5), i -> i.method_6983().method_31574(class_1802.field_8803));
    }

    List<class_1428> chicks() {
        // Baby chickens anywhere in the level, not only near the nest.
        return level.entities().stream().filter(e -> e instanceof class_1428 c && c.method_6109()).map(e -> (class_1428) e).toList();
    }

    /** Restarted at 6000..11999 by the lay, then counted down once by the rest of the same tick. */
    static void assertTimerRestarted(class_1428 c) {
        // 6000 to 11999, minus one tick, gives 5999 to 11998.
        assertTrue(c.field_6739 >= 5999 && c.field_6739 <= 11998, "egg timer " + c.field_6739);
    }

    @Test
    void henLaysIntoAnEmptyNestAndStartsIncubation() {
        ModConfig.INSTANCE.eggBreakChanceHardBlock = 0; // an egg laid on the ground would drop as an item
        placeNest(false);
        class_1428 hen = chicken(0.5, 0.5, false, "none", 1);
        // A height of 64.25 sets the hen on top of the nest, where the other file checks that hens
        // settle.
        hen.method_5814(0.5, 64.25, 0.5);
        world.tick(1);
        assertTrue(hasEgg());
        // Started at 24000..47999, then brooded once by the hen sitting on it this tick.
        assertTrue(hatchTime() >= 23999 && hatchTime() <= 47998, "hatch time " + hatchTime());
        // The egg went into the nest, so no item entity lies within 4 blocks.
        assertEquals(List.of(), level.method_8390(class_1542.class, hen.method_5829().method_1014(4), i -> true));
        assertTimerRestarted(hen);
    }

    @Test
    void eggLaidOnGroundBreaksByTheGroundsChanceAndDropsOtherwiseOnlyOnce() {
        // Hard ground always breaks the egg and soft ground never does; the stone hen shows the
        // first case, the dirt and hay hens the second.
        ModConfig.INSTANCE.eggBreakChanceHardBlock = 1;
        ModConfig.INSTANCE.eggBreakChanceSoftBlock = 0;
        level.method_8652(new class_2338(3, 63, 0), class_2246.field_10566.method_9564(), 3);
        level.method_8652(new class_2338(6, 63, 0), class_2246.field_10359.method_9564(), 3);
        class_1428 onStone = chicken(0.5, 0.5, false, "none", 1);
        class_1428 onDirt = chicken(3.5, 0.5, false, "none", 1);
        class_1428 onHay = chicken(6.5, 0.5, false, "none", 1);
        world.tick(1);

        assertEquals(List.of(), eggItemsAt(onStone));
        assertTrue(level.particles.stream().anyMatch(p -> p.options() instanceof class_2392 o && o.type() == class_2398.field_11218
                && o.stack().method_31574(class_1802.field_8803) && p.x() == 0.5 && p.y() == 64.5), level.particles.toString());
        assertEquals(1, eggItemsAt(onDirt).size());
        assertEquals(1, eggItemsAt(onHay).size());
        // Only 2 items lie within 12 of the stone hen, one each from the dirt and hay hens, so
        // each chicken laid only once.
        assertEquals(2, level.method_8390(class_1542.class, onStone.method_5829().method_1014(12), i -> true).size());
        for (class_1428 c : List.of(onStone, onDirt, onHay)) assertTimerRestarted(c);
    }

    @Test
    void roosterAndBroodyHenLayNothingButRestartTheTimer() {
        ModConfig.INSTANCE.eggBreakChanceHardBlock = 0;
        class_1428 rooster = chicken(0.5, 0.5, true, "none", 1);
        class_1428 broody = chicken(4.5, 0.5, false, "broody", 1);
        world.tick(1);
        assertEquals(List.of(), level.method_8390(class_1542.class, rooster.method_5829().method_1014(8), i -> true));
        // No particles at all means nothing was laid and then broken.
        assertTrue(level.particles.isEmpty());
        assertTimerRestarted(rooster);
        assertTimerRestarted(broody);
    }

    @Test
    void thrownEggsNeverHatchAChick() {
        // Unmixed, each hit makes a chick one time in eight: 200 eggs would all miss about once in 4e11 runs.
        for (int i = 0; i < 200; i++) {
            // 200 eggs on a 20 by 10 grid from -9.5 in x and z, thrown from y 68 with a small
            // push.
            class_1681 egg = new class_1681(level, -9.5 + i % 20, 68, -9.5 + i / 20);
            egg.method_18800(0.05, 0.2, 0);
            level.method_8649(egg);
        }
        world.tick(40);
        assertEquals(0, level.entities().stream().filter(e -> e instanceof class_1681).count());
        // Every egg is gone after 40 ticks with one entity event each, yet not a single chicken
        // appears.
        assertEquals(200, level.entityEvents.size());
        assertEquals(List.of(), level.entities().stream().filter(e -> e instanceof class_1428).toList());
    }

    @Test
    void sittingHenHatchesTheEggOneTickAtATimeWhileHeldStillAndTheCountWaitsWithoutHer() {
        ModConfig.INSTANCE.chickenHatchChance = 1;
        placeNest(true);
        setHatchTime(3);
        // With no hen on the nest, 5 ticks leave HatchTime at 3.
        world.tick(5);
        assertTrue(hasEgg());
        assertEquals(3, hatchTime());

        // A timer of 6000 keeps this hen from laying during the test.
        class_1428 hen = chicken(0.5, 0.5, false, "none", 6000);
        hen.method_5814(0.5, 64.25, 0.5);
        // The hen is sent toward x 8.5; while she sits, the movement must be stopped and she must
        // stay on the nest block.
        hen.method_5942().method_6337(8.5, 64, 0.5, 1.0);
        world.tick(2);
        assertTrue(hasEgg());
        // Two brooded ticks lower HatchTime from 3 to 1.
        assertEquals(1, hatchTime());
        assertFalse(hen.method_5942().method_23966());
        assertEquals(nest, hen.method_24515());
        assertEquals(List.of(), chicks());

        world.tick(1);
        assertFalse(hasEgg());
        class_1428 baby = chicks().get(0);
        assertEquals(1, chicks().size());
        // The chick is born with age -24000 at (0.5, 64.5, 0.5), above the nest block.
        assertEquals(-24000, baby.method_5618());
        assertEquals(List.of(0.5, 64.5, 0.5), List.of(baby.method_23317(), baby.method_23318(), baby.method_23321()));
    }

    @Test
    void failedHatchClearsTheEggAndShowsOnlySmoke() {
        // A hatch chance of 0 makes the finished countdown fail on the first tick.
        ModConfig.INSTANCE.chickenHatchChance = 0;
        placeNest(true);
        setHatchTime(1);
        chicken(0.5, 0.5, false, "none", 6000).method_5814(0.5, 64.25, 0.5);
        world.tick(1);
        assertFalse(hasEgg());
        assertEquals(List.of(), chicks());
        // A failed hatch shows one burst of 10 of these particles and no chick.
        assertTrue(level.particles.stream().anyMatch(p -> p.options() == class_2398.field_11251 && p.count() == 10));
    }
}
