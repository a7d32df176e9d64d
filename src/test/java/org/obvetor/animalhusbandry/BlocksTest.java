/*
 * Tests the mod's blocks through player use, level ticks, saving and loading, and breaking: the
 * feeding trough's water and food, wool on the brushing post, milk and cheese cauldrons over
 * campfires, and egg incubation in the chicken nest. Helpers place blocks at pos, read block
 * state, read the player's main-hand stack and add up dropped item entities. saveAndLoad saves a
 * block entity, loads the tag into a new one and checks that a second save matches the first.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_5556;
import net.minecraft.class_7225;

import org.junit.jupiter.api.Test;
import org.obvetor.animalhusbandry.block.BrushingPostBlock;
import org.obvetor.animalhusbandry.block.ChickenNestBlock;
import org.obvetor.animalhusbandry.block.FeedingTroughBlock;
import org.obvetor.animalhusbandry.block.FeedingTroughBlockEntity;
import org.obvetor.animalhusbandry.registry.ModBlocks;

class BlocksTest {
    final TestWorld w = new TestWorld();
    final class_2338 pos = new class_2338(0, 64, 0);

    void place(class_2338 at, class_2248 block) { w.level.method_8652(at, block.method_9564(), 3); }

    boolean is(class_2338 at, class_2248 block) { return w.level.method_8320(at).method_27852(block); }

    /**
     * useOn leaves the result of the use in the player's hand, so tests read this after each use
     * to see what the player now holds.
     */
    class_1799 hand() { return w.player.method_5998(class_1268.field_5808); }

    FeedingTroughBlockEntity trough() {
        place(pos, ModBlocks.FEEDING_TROUGH.get());
        return (FeedingTroughBlockEntity) w.level.method_8321(pos);
    }

    /**
     * CONTENT is 2 with water, 1 with food and 0 when empty, as the assertions below show.
     */
    int content() { return w.level.method_8320(pos).method_11654(FeedingTroughBlock.CONTENT); }

    int dropped(class_1792 item) {
        // Adds up the stack counts of every dropped item entity holding the item, so one stack of
        // 12 and twelve single items both give 12.
        return w.level.entities().stream().mapToInt(e -> e instanceof class_1542 i && i.method_6983().method_31574(item) ? i.method_6983().method_7947() : 0).sum();
    }

    /** The block entity saved, then loaded into a fresh one of its block, then saved again. */
    class_2487 saveAndLoad(class_2338 at) {
        class_2487 tag = w.level.method_8321(at).saveWithoutMetadata(class_7225.class_7874.BUILT_IN);
        class_2680 state = w.level.method_8320(at);
        // Makes a fresh block entity from the block at the same position and state, so the load
        // starts with nothing in it.
        class_2586 loaded = ((class_2343) state.method_26204()).method_10123(at, state);
        loaded.loadWithComponents(tag, class_7225.class_7874.BUILT_IN);
        // Saving the loaded copy must give exactly the same tag text, which shows the load dropped
        // and added nothing.
        assertEquals(tag.toString(), loaded.saveWithoutMetadata(class_7225.class_7874.BUILT_IN).toString());
        return tag;
    }

    @Test
    void troughFillsFromAWaterBucketAndEmptiesIntoABucketAndCreativeKeepsTheBucket() {
        FeedingTroughBlockEntity trough = trough();
        assertTrue(w.useOn(pos, new class_1799(class_1802.field_8705)).consumesAction());
        // One fill gives a water level of 16; AnimalGoalsTest expects 15 after one drink.
        assertEquals(16, trough.waterLevel);
        assertEquals(2, content());
        assertTrue(hand().method_31574(class_1802.field_8550));

        w.useOn(pos, hand());
        assertEquals(0, trough.waterLevel);
        assertEquals(0, content());
        assertTrue(hand().method_31574(class_1802.field_8705));

        // In creative mode the bucket in hand stays unchanged both when filling and when emptying,
        // though the trough still changes.
        w.player.method_31549().field_7477 = true;
        w.useOn(pos, hand());
        assertEquals(2, content());
        assertTrue(hand().method_31574(class_1802.field_8705));
        w.useOn(pos, new class_1799(class_1802.field_8550));
        assertEquals(0, content());
        assertTrue(hand().method_31574(class_1802.field_8550));
    }

    @Test
    void troughTakesFoodOnlyWhenDryTopsItUpAndGivesItBack() {
        FeedingTroughBlockEntity trough = trough();
        w.useOn(pos, new class_1799(class_1802.field_8705));
        // While there is water, food is turned away with this result and the full stack of 10
        // stays in hand.
        assertEquals(class_1269.field_5811, w.useOn(pos, new class_1799(class_1802.field_8861, 10)));
        assertEquals(10, hand().method_7947());
        assertTrue(trough.method_5442());

        w.useOn(pos, new class_1799(class_1802.field_8550));
        w.useOn(pos, new class_1799(class_1802.field_8861, 10));
        assertEquals(10, trough.method_5438(0).method_7947());
        assertTrue(hand().method_7960());
        assertEquals(1, content());
        w.useOn(pos, new class_1799(class_1802.field_8861, 60));
        // Adding 60 to 10 tops the trough up to 64 and leaves 6 in the hand.
        assertEquals(64, trough.method_5438(0).method_7947());
        assertEquals(6, hand().method_7947());

        // Using the trough with an empty hand gives all 64 back to the player's inventory and
        // empties the trough.
        assertTrue(w.useOn(pos, class_1799.field_8037).consumesAction());
        assertTrue(trough.method_5442());
        assertEquals(0, content());
        assertEquals(64, w.player.method_31548().count(class_1802.field_8861));
    }

    @Test
    void troughKeepsFoodAndWaterThroughSaveAndLoadAndDropsFoodWhenBroken() {
        FeedingTroughBlockEntity trough = trough();
        w.useOn(pos, new class_1799(class_1802.field_8861, 12));
        trough.waterLevel = 5;
        class_2487 tag = saveAndLoad(pos);
        // The tag must contain the stored item's id and WaterLevel 5.
        assertTrue(tag.toString().contains("minecraft:wheat") && tag.method_10550("WaterLevel") == 5, tag.toString());

        // Replacing the trough with air must drop all 12 items.
        place(pos, class_2246.AIR);
        assertEquals(12, dropped(class_1802.field_8861));
    }

    @Test
    void woolGoesOnAnEmptyBrushingPostOnlyOnce() {
        place(pos, ModBlocks.BRUSHING_POST.get());
        assertTrue(w.useOn(pos, new class_1799(class_1802.field_19049, 3)).consumesAction());
        assertTrue(w.level.method_8320(pos).method_11654(BrushingPostBlock.HAS_WOOL));
        assertEquals(2, hand().method_7947());
        // A second piece of wool is refused while the post has wool, and the hand keeps 2.
        assertFalse(w.useOn(pos, hand()).consumesAction());
        assertEquals(2, hand().method_7947());
    }

    @Test
    void milkBucketFillsACauldronAndABucketTakesTheMilkBack() {
        place(pos, class_2246.field_10593);
        w.useOn(pos, new class_1799(class_1802.field_8103));
        class_2680 milk = w.level.method_8320(pos);
        assertTrue(milk.method_27852(ModBlocks.MILK_CAULDRON.get()));
        // A milk bucket fills the cauldron to level 3, the highest level these tests use.
        assertEquals(3, milk.method_11654(class_5556.field_27206));
        assertTrue(hand().method_31574(class_1802.field_8550));

        w.useOn(pos, hand());
        assertTrue(is(pos, class_2246.field_10593));
        assertTrue(hand().method_31574(class_1802.field_8103));
    }

    @Test
    void fullMilkCauldronOverALitCampfireTurnsToCheeseAfter600Ticks() {
        class_2680 lit = class_2246.CAMPFIRE.method_9564(), unlit = lit.method_11657(class_2741.field_12548, false);
        w.level.method_8652(pos, lit, 3);
        class_2338[] c = new class_2338[4];
        for (int i = 0; i < 4; i++) {
            // Cauldrons at x 0, 2, 4 and 6, y 65, each filled with milk; c[0] stands above the lit
            // campfire at pos.
            place(c[i] = new class_2338(2 * i, 65, 0), class_2246.field_10593);
            w.useOn(c[i], new class_1799(class_1802.field_8103));
        }
        // Under c[0] the campfire was first; under the others one comes after: lit, unlit, lit then put out.
        w.level.method_8652(c[1].method_10074(), lit, 3);
        w.level.method_8652(c[2].method_10074(), unlit, 3);
        w.level.method_8652(c[3].method_10074(), lit, 3);
        w.tick(100);
        w.level.method_8652(c[3].method_10074(), unlit, 3);
        // Up to 599 ticks every cauldron is still milk; the 600th turns c[0] and c[1] to cheese.
        w.tick(499);
        for (class_2338 at : c) assertTrue(is(at, ModBlocks.MILK_CAULDRON.get()));
        w.tick(1);
        assertTrue(is(c[0], ModBlocks.CHEESE_CAULDRON.get()) && is(c[1], ModBlocks.CHEESE_CAULDRON.get()));
        w.tick(600);
        // Neither c[2] under an unlit fire nor c[3], which was put out after 100 ticks, turns to
        // cheese even after 1200 ticks in all.
        assertTrue(is(c[2], ModBlocks.MILK_CAULDRON.get()) && is(c[3], ModBlocks.MILK_CAULDRON.get()));
    }

    @Test
    void cheeseCauldronGivesCheeseOrDropsItAtAPlayerWithAFullInventory() {
        class_1792 cheese = ModBlocks.CHEESE.get().method_8389();
        place(pos, ModBlocks.CHEESE_CAULDRON.get());
        // The empty hand takes one cheese and the cauldron goes back to a plain one.
        assertTrue(w.useOn(pos, class_1799.field_8037).consumesAction());
        assertEquals(1, w.player.method_31548().count(cheese));
        assertTrue(is(pos, class_2246.field_10593));

        // All 36 slots are filled, so the cheese has nowhere to go and is dropped as an item.
        for (int i = 0; i < 36; i++) w.player.method_31548().setItem(i, new class_1799(class_1802.field_8550, 16));
        place(pos, ModBlocks.CHEESE_CAULDRON.get());
        w.useOn(pos, hand());
        assertEquals(1, dropped(cheese));
        assertEquals(16, hand().method_7947());
        assertTrue(is(pos, class_2246.field_10593));
    }

    @Test
    void eggInANestIncubatesOnlyUnderAChickenComesBackOnUseAndDropsWhenBroken() {
        place(pos, ModBlocks.CHICKEN_NEST.get());
        assertTrue(w.useOn(pos, new class_1799(class_1802.field_8803, 2)).consumesAction());
        assertTrue(w.level.method_8320(pos).method_11654(ChickenNestBlock.HAS_EGG));
        assertEquals(1, hand().method_7947());
        int hatch = saveAndLoad(pos).method_10550("HatchTime");
        // A new egg's HatchTime lies between 24000 and 47999 ticks.
        assertTrue(hatch >= 24000 && hatch <= 47999, "HatchTime " + hatch);

        w.tick(100);
        // 100 ticks with no chicken leave the countdown where it was.
        assertEquals(hatch, saveAndLoad(pos).method_10550("HatchTime"));
        // The chicken spawns on the nest's own block, and one tick then lowers HatchTime by 1.
        w.spawn(class_1299.field_6132, 0.5, 0.5);
        w.tick(1);
        assertEquals(hatch - 1, saveAndLoad(pos).method_10550("HatchTime"));

        // Using the nest with an empty hand takes the egg back into the inventory.
        assertTrue(w.useOn(pos, class_1799.field_8037).consumesAction());
        assertFalse(w.level.method_8320(pos).method_11654(ChickenNestBlock.HAS_EGG));
        assertEquals(1, w.player.method_31548().count(class_1802.field_8803));

        w.useOn(pos, new class_1799(class_1802.field_8803));
        // Breaking a nest that holds an egg drops exactly that egg.
        place(pos, class_2246.AIR);
        assertEquals(1, dropped(class_1802.field_8803));
    }
}
