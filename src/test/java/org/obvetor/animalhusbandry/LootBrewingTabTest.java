/*
 * Checks loot from dying animals, the truffle brewing recipe and the creative tab, each test on a
 * fresh TestWorld. Both kill helpers share one path: remove every item entity already in the
 * level, give the animal genetics and care data, deal 1000 damage from the player or a generic
 * source, and return the surviving item entities in level order. count then tallies drop entities
 * by item, ignoring stack sizes. Some tests change ModConfig or the game rule field_19391, and
 * later kills in the same test see those changes.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1430;
import net.minecraft.class_1542;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1845;
import net.minecraft.class_1928;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.obvetor.animalhusbandry.registry.ModItems;
import org.obvetor.animalhusbandry.registry.ModTabs;

class LootBrewingTabTest {
    /** Gives the animal a trait, stats and happiness, hurts it to death (by the player or not); its drops in order. */
    private static List<class_1542> kill(TestWorld w, class_1429 animal, String trait, int happiness, float yield, float constitution, boolean byPlayer) {
        // Removing earlier drops first is what lets one test kill several animals and count each
        // death on its own.
        w.level.entities().forEach(e -> { if (e instanceof class_1542) e.method_31472(); });
        AnimalGenetics g = new AnimalGenetics();
        g.isInitialized = true;
        g.trait = trait;
        g.produceYield = yield;
        g.constitution = constitution;
        ModAttachments.setGenetics(animal, g);
        AnimalCareData care = new AnimalCareData();
        care.happiness = happiness;
        ModAttachments.setCareData(animal, care);
        // 1000 damage is far above these animals' health, so the isRemoved check holds; the damage
        // source decides whether player-kill loot applies.
        animal.method_5643(byPlayer ? animal.method_48923().playerAttack(w.player) : animal.method_48923().generic(), 1000f);
        assertTrue(animal.isRemoved());
        // Drops keep the level's entity order, which the heavyweight test relies on when it reads
        // the last two.
        return w.level.entities().stream().filter(e -> e instanceof class_1542 && !e.isRemoved()).map(e -> (class_1542) e).toList();
    }

    private static List<class_1542> kill(TestWorld w, String trait, int happiness, boolean byPlayer) {
        // Shorthand: a new cow at 0.5, 0.5 with yield and constitution both 0.5.
        return kill(w, w.spawn(class_1299.field_6085, 0.5, 0.5), trait, happiness, 0.5f, 0.5f, byPlayer);
    }

    private static long count(List<class_1542> drops, class_1792 item) {
        // Counts drop entities holding the item, not the total number of items.
        return drops.stream().filter(d -> d.method_6983().method_31574(item)).count();
    }

    @Test
    void heavyweightCowKilledByAPlayerDropsExtraBeefAndLeatherAtItsFeet() {
        TestWorld w = new TestWorld();
        List<class_1542> drops = kill(w, "heavyweight", 50, true);
        // The table's drops come first (one beef stack a roll), the trait's beef and leather last.
        assertEquals(2, count(drops, class_1802.field_8046));
        class_1799 beef = drops.get(drops.size() - 2).method_6983(), leather = drops.get(drops.size() - 1).method_6983();
        assertTrue(beef.method_31574(class_1802.field_8046) && beef.method_7947() >= 1 && beef.method_7947() <= 3, beef.toString());
        assertTrue(leather.method_31574(class_1802.field_8745) && leather.method_7947() >= 1 && leather.method_7947() <= 2, leather.toString());
        // Every drop must sit at y 64.0, the animal's feet.
        for (class_1542 d : drops) assertEquals(64.0, d.method_23318());

        // A non-player kill leaves only the table's beef, so the trait drop needs a player kill.
        assertEquals(1, count(kill(w, "heavyweight", 50, false), class_1802.field_8046));
        w.level.method_8450().set(class_1928.field_19391, false);
        // With field_19391 false, even a heavyweight killed by a player drops nothing, so the
        // trait drops obey that rule too.
        assertEquals(List.of(), kill(w, "heavyweight", 50, true));
    }

    @Test
    void premiumCowDropsGoldenBeefAsItDiesAndOneMoreForAPlayerKill() {
        TestWorld w = new TestWorld();
        // A chance of 1.0 makes the golden beef certain, so the counts are exact.
        ModConfig.INSTANCE.premiumGoldenBeefChance = 1.0f;
        class_1792 golden = ModItems.GOLDEN_BEEF.get();
        // A player kill gives 2 golden beef and a non-player kill gives 1: one drops on death, and
        // the second needs a player.
        assertEquals(2, count(kill(w, "premium", 50, true), golden));
        assertEquals(1, count(kill(w, "premium", 50, false), golden));
        class_1430 calf = w.spawn(class_1299.field_6085, 0.5, 0.5);
        calf.method_7217(true);
        // A baby cow drops no golden beef at all.
        assertEquals(0, count(kill(w, calf, "premium", 50, 0.5f, 0.5f, false), golden));
        // With doMobLoot off only the die-time golden beef drops.
        w.level.method_8450().set(class_1928.field_19391, false);
        List<class_1542> drops = kill(w, "premium", 50, true);
        assertEquals(1, drops.size());
        assertEquals(1, count(drops, golden));
    }

    @Test
    void happyAnimalKilledByAPlayerRollsItsTableUpToTwiceMore() {
        TestWorld w = new TestWorld();
        // Each roll of the cow's table drops one beef stack; a chance below 0 never succeeds, one of 1 always does.
        assertEquals(3, count(kill(w, w.spawn(class_1299.field_6085, 0.5, 0.5), "none", 80, 2f, 5f, true), class_1802.field_8046));
        // Zeroing either constitution or yield removes one extra roll, so each extra roll depends
        // on one of the two stats.
        assertEquals(2, count(kill(w, w.spawn(class_1299.field_6085, 0.5, 0.5), "none", 100, 2f, 0f, true), class_1802.field_8046));
        assertEquals(2, count(kill(w, w.spawn(class_1299.field_6085, 0.5, 0.5), "none", 100, 0f, 5f, true), class_1802.field_8046));
        // Happiness 79 adds no extra roll, so 80 is the lowest value that counts; a non-player
        // kill at 100 adds none either.
        assertEquals(1, count(kill(w, w.spawn(class_1299.field_6085, 0.5, 0.5), "none", 79, 2f, 5f, true), class_1802.field_8046));
        assertEquals(1, count(kill(w, w.spawn(class_1299.field_6085, 0.5, 0.5), "none", 100, 2f, 5f, false), class_1802.field_8046));
    }

    @Test
    void goatDiesDroppingRawChevon() {
        TestWorld w = new TestWorld();
        List<class_1542> drops = kill(w, w.spawn(class_1299.field_30052, 0.5, 0.5), "none", 50, 0.5f, 0.5f, false);
        // The added pool rolls 1 to 2 times, one raw chevon a roll; the goat's own table is empty.
        assertEquals(drops.size(), count(drops, ModItems.RAW_CHEVON.get()));
        assertTrue(drops.size() >= 1 && drops.size() <= 2, drops.toString());
    }

    @Test
    void truffleBrewsAPotionIntoAFertilityPotionAndNothingElseDoes() {
        class_1845 brewing = new TestWorld().server.potionBrewing();
        class_1799 truffle = new class_1799(ModItems.TRUFFLE.get()), potion = new class_1799(class_1802.field_8574);
        // A truffle on a field_8574 potion yields the fertility potion.
        assertTrue(brewing.mix(truffle, potion).method_31574(ModItems.FERTILITY_POTION.get()));
        // Any other ingredient, or the truffle on field_8550, gives back the input potion
        // unchanged.
        assertTrue(brewing.mix(new class_1799(class_1802.field_8861), potion).method_31574(class_1802.field_8574));
        assertTrue(brewing.mix(truffle, new class_1799(class_1802.field_8550)).method_31574(class_1802.field_8550));
    }

    @Test
    void creativeTabShowsTheLedgerAndListsTheSixteenItems() {
        new TestWorld();
        class_1761 tab = ModTabs.MAIN_TAB.get();
        assertEquals("Animal Husbandry", tab.getDisplayName().getString());
        assertTrue(tab.getIconItem().method_31574(ModItems.FARM_LEDGER.get()));
        Set<class_1792> listed = tab.getDisplayItems().stream().map(class_1799::method_7909).collect(Collectors.toSet());
        Set<class_1792> mods = class_7923.ITEM.keys().stream().filter(id -> id.method_12836().equals("animalhusbandry"))
                .map(class_7923.ITEM::get).collect(Collectors.toSet());
        // Size 16 together with set equality against every registered animalhusbandry item means
        // each mod item appears exactly once.
        assertEquals(16, tab.getDisplayItems().size());
        assertEquals(mods, listed);
    }
}
