/*
 * Drives client-side features through a TestWorld: the ledger screen opened on a cow, the genetics
 * sync that changes entity textures, the trough's tint and render types, and the trough and nest
 * block-entity renderers. genetics builds a fixed AnimalGenetics, so the expected texture paths
 * and bar widths are known in advance. ledger installs care data, clears the current screen, uses
 * the ledger item and renders whatever screen opened. render resets the item renderer's record
 * before drawing one block entity and returns a copy of what was drawn.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Locale;

import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import dev.architectury.registry.client.rendering.ColorHandlerRegistry;
import dev.architectury.registry.client.rendering.RenderTypeRegistry;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.obvetor.animalhusbandry.block.FeedingTroughBlockEntity;
import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.client.gui.FarmLedgerScreen;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.obvetor.animalhusbandry.registry.ModBlocks;
import org.obvetor.animalhusbandry.registry.ModItems;

class ClientTest {
    private static AnimalGenetics genetics(String colour, String pattern) {
        AnimalGenetics g = new AnimalGenetics();
        // Sets isInitialized and isMale together in one chained assignment; the four stats are
        // fixed at 0.5, 1, 0.25 and 0.1 so the ledger bar widths can be predicted.
        g.isInitialized = g.isMale = true;
        g.primaryColor = colour;
        g.pattern = pattern;
        g.trait = "cuddly";
        g.growthRate = 0.5f; g.produceYield = 1f; g.fertility = 0.25f; g.constitution = 0.1f;
        return g;
    }

    /** Gives the cow this care data, uses the ledger on it and draws the screen that opens (null when none does). */
    private static class_332 ledger(TestWorld w, class_1430 cow, boolean tame, int fed, int groomed, int mouseX, int mouseY) {
        // Happiness is pinned at 80 so its bar is predictable; the fed and groomed day counts
        // decide which status texts appear.
        AnimalCareData care = new AnimalCareData();
        care.isDomesticated = tame;
        care.daysSinceFed = fed; care.daysSinceGroomed = groomed;
        care.happiness = 80;
        ModAttachments.setCareData(cow, care);
        // Clearing the screen first means a null result shows the ledger opened nothing this time,
        // not a screen left over from an earlier call.
        class_310.method_1551().method_1507(null);
        w.use(cow, new class_1799(ModItems.FARM_LEDGER.get()));
        return class_310.method_1551().renderScreen(mouseX, mouseY, 0);
    }

    /**
     * Builds a resource location in the animalhusbandry namespace, used for both payload types and
     * texture paths.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("animalhusbandry", path);
    }

    @Test
    void ledgerOnATameCowOpensItsPageOnTheClient() {
        TestWorld w = new TestWorld();
        class_1430 cow = w.spawn(class_1299.field_6085, 2.5, 2.5);
        ModAttachments.setGenetics(cow, genetics("brown", "spotted"));
        class_332 g = ledger(w, cow, true, 3, 1, 0, 0);
        List<NetworkManager.SentPayload> sent = NetworkManager.sentPayloads();
        // The most recent payload sent must have the animal_data type.
        assertEquals(id("animal_data"), sent.get(sent.size() - 1).type());
        assertInstanceOf(FarmLedgerScreen.class, class_310.method_1551().getScreen());
        // One render line names this cow's entity id, tying the screen to this exact cow.
        assertTrue(g.lines().stream().anyMatch(l -> l.startsWith("entity minecraft:cow id=" + cow.method_5628() + " ")), g.lines()::toString);
        // The pattern path is built from species, colour and pattern: cow, brown and spotted give
        // cow_brown_spotted.png; the male flag picks male_icon and trait cuddly picks
        // trait_cuddly.
        assertTrue(g.textures().containsAll(List.of(id("textures/gui/ledger_ui/cow_book_title.png"), id("textures/gui/ledger_ui/male_icon.png"),
                id("textures/gui/ledger_ui/trait_cuddly.png"), id("textures/gui/ledger_ui/animal_paterns/cow_brown_spotted.png"))), g.textures()::toString);
        // With fed=3 the row reads Starving (3 days) and with groomed=1 Needs brushing; colour and
        // pattern appear title-cased as Brown Spotted.
        assertEquals(List.of("Brown Spotted", "Starving (3 days)", "Needs brushing", "Genetic Potential",
                "Growth", "Yield", "Fertility", "Constitution", "Happiness"), g.texts());
        // Keeps only the filled bar draws (progress_bar.png at v=8) and extracts their widths in
        // draw order.
        List<String> fills = g.lines().stream().filter(l -> l.contains("progress_bar.png") && l.contains(" v=8 "))
                .map(l -> l.replaceAll(".* w=(\\d+) .*", "$1")).toList();
        // Widths match truncating each value times 97: growth 0.5 gives 48, yield 1 gives 97,
        // fertility 0.25 gives 24, constitution 0.1 gives 9, happiness 80 of 100 gives 77.
        assertEquals(List.of("48", "97", "24", "9", "77"), fills);
        // With the mouse at 0,0 nothing is hovered, so no tooltip line is drawn.
        assertFalse(g.lines().stream().anyMatch(l -> l.startsWith("tooltip")));

        // The page is 292 by 180, centred on the GUI, and the trait icon sits 44 across and 36
        // down from its corner; the mouse goes one pixel inside it.
        int iconX = (class_310.GUI_WIDTH - 292) / 2 + 44, iconY = (class_310.GUI_HEIGHT - 180) / 2 + 36;
        // Re-renders the screen that is already open instead of calling ledger, so no new screen
        // is opened.
        g = class_310.method_1551().renderScreen(iconX + 1, iconY + 1, 0);
        assertTrue(g.lines().contains("tooltip x=" + (iconX + 1) + " y=" + (iconY + 1)
                + ": \"Cuddly\" \"2x brush happiness; sad if unbrushed 3+ days\""), g.lines()::toString);
    }

    @Test
    void ledgerRowsFollowTheDaysAndAWildCowGetsOnlyAMessage() {
        TestWorld w = new TestWorld();
        class_1430 cow = w.spawn(class_1299.field_6085, 2.5, 2.5);
        ModAttachments.setGenetics(cow, genetics("black", "solid"));
        // Fed 0 reads Fed recently and fed 1 Slightly hungry; groomed 0 reads Clean and groomed
        // and groomed 2 Very dirty (2 days); a solid pattern shows only the colour.
        assertEquals(List.of("Black", "Fed recently", "Clean and groomed"), ledger(w, cow, true, 0, 0, 0, 0).texts().subList(0, 3));
        assertEquals(List.of("Black", "Slightly hungry", "Very dirty (2 days)"), ledger(w, cow, true, 1, 2, 0, 0).texts().subList(0, 3));
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.forLanguageTag("tr-TR"));
            ModAttachments.setGenetics(cow, genetics("WHITE", "SOLID"));
            assertTrue(ledger(w, cow, true, 0, 0, 0, 0).textures().contains(id("textures/gui/ledger_ui/animal_paterns/cow_white_solid.png")));
        } finally {
            Locale.setDefault(locale);
        }

        // An untamed cow opens no screen, so ledger returns null and the player gets a single
        // message instead.
        assertNull(ledger(w, cow, false, 0, 0, 0, 0));
        assertEquals(List.of("\u00a7cThis Cow is not domesticated."), w.messages());
    }

    @SuppressWarnings("unchecked")
    private static String texture(class_897 renderer, class_1297 entity) {
        // Calls the renderer through its raw type so any entity can be passed, which is what the
        // unchecked suppression covers.
        return renderer.method_3931(entity).toString();
    }

    @Test
    void seeingAnAnimalSyncsItsGeneticsToTheClientCopyAndItsTexture() {
        TestWorld w = new TestWorld();
        // A second level with no players: its animals get client copies, but their genetics only
        // arrive after a player is added.
        class_3218 unseen = new class_3218(w.server);
        List<class_1299<?>> types = List.of(class_1299.field_6132, class_1299.field_6085, class_1299.field_30052, class_1299.field_6093, class_1299.field_6115);
        List<class_897<?>> renderers = List.of(new class_882(), new class_884(), new class_6256(), new class_932(), new class_941());
        List<String> names = List.of("chicken", "cow", "goat", "pig", "sheep");
        class_1297[] copies = new class_1297[5];
        for (int i = 0; i < 5; i++) {
            class_1297 animal = types.get(i).method_5883(unseen);
            unseen.method_8649(animal);
            ModAttachments.setGenetics((class_1309) animal, genetics("Brown", "Spotted"));
            copies[i] = class_310.method_1551().field_1687.method_8469(animal.method_5628());
            // the copy has no genetics attachment yet: every renderer draws it, and only the
            // chicken, pig and sheep renderers wait for the sync
            String unsynced = texture(renderers.get(i), copies[i]);
            // Indices 1 and 2, the cow and goat, are skipped, so their unsynced texture is left
            // unchecked.
            if (i != 1 && i != 2) assertTrue(unsynced.startsWith("minecraft:"), names.get(i));
        }
        // Adding a player syncs the genetics, after which every renderer returns the mod texture
        // built from species plus lower-cased colour and pattern.
        unseen.addPlayer(new class_3222(w.server, unseen));
        for (int i = 0; i < 5; i++) {
            String n = names.get(i);
            assertEquals("animalhusbandry:textures/entity/" + n + "/" + n + "_brown_spotted.png", texture(renderers.get(i), copies[i]));
        }
        // Switching custom textures off in the shared config sends every renderer back to a
        // minecraft: texture, even though the copies keep their genetics.
        ModConfig.INSTANCE.enableCustomTextures = false;
        for (int i = 0; i < 5; i++) assertTrue(texture(renderers.get(i), copies[i]).startsWith("minecraft:"), names.get(i));
    }

    @Test
    void troughTakesTheWaterTintAndPostAndTroughRenderCutout() {
        TestWorld w = new TestWorld();
        class_2338 pos = new class_2338(0, 64, 0);
        w.level.method_8652(pos, ModBlocks.FEEDING_TROUGH.get().method_9564(), 3);
        // A freshly placed trough reports -1 for tint index 0.
        assertEquals(-1, ColorHandlerRegistry.getColor(w.level.method_8320(pos), w.level, pos, 0));
        w.useOn(pos, new class_1799(class_1802.field_8705));
        // After field_8705 is used on it, tint index 0 follows class_1163.method_4961 at that
        // position, while index 1 stays -1.
        assertEquals(class_1163.method_4961(w.level, pos), ColorHandlerRegistry.getColor(w.level.method_8320(pos), w.level, pos, 0));
        assertEquals(-1, ColorHandlerRegistry.getColor(w.level.method_8320(pos), w.level, pos, 1));
        assertSame(class_1921.method_23581(), RenderTypeRegistry.getRenderType(ModBlocks.BRUSHING_POST.get()));
        assertSame(class_1921.method_23581(), RenderTypeRegistry.getRenderType(ModBlocks.FEEDING_TROUGH.get()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_2586> List<class_918.RenderedItem> render(TestWorld w, class_2338 pos) {
        // The type is read from the instance and cast so the registry returns a renderer typed to
        // match it.
        T be = (T) w.level.method_8321(pos);
        class_918 items = class_310.method_1551().method_1480();
        // Clearing the record first limits the result to this single render call.
        items.clearRenderedItems();
        BlockEntityRendererRegistry.getRenderer((class_2591<T>) be.getType())
                .method_3569(be, 0, new class_4587(), class_4597.NONE, 15728880, class_4608.field_21444);
        return List.copyOf(items.renderedItems());
    }

    @Test
    void troughRendererDrawsFeedByCountAndNestRendererItsEgg() {
        TestWorld w = new TestWorld();
        // Stack size against items drawn: 1 draws 1, 9 draws 1, 25 draws 3, 64 draws 6.
        int[] counts = {1, 9, 25, 64}, drawn = {1, 1, 3, 6};
        for (int i = 0; i < 4; i++) {
            // Troughs sit two blocks apart along x, so each gets its own block entity.
            class_2338 pos = new class_2338(2 * i, 64, 0);
            w.level.method_8652(pos, ModBlocks.FEEDING_TROUGH.get().method_9564(), 3);
            w.useOn(pos, new class_1799(class_1802.field_8861, counts[i]));
            List<class_918.RenderedItem> items = render(w, pos);
            assertEquals(drawn[i], items.size(), "count " + counts[i]);
            assertTrue(items.get(0).stack().method_31574(class_1802.field_8861));
        }
        class_2338 wet = new class_2338(0, 64, 4);
        w.level.method_8652(wet, ModBlocks.FEEDING_TROUGH.get().method_9564(), 3);
        w.useOn(wet, new class_1799(class_1802.field_8705));
        ((FeedingTroughBlockEntity) w.level.method_8321(wet)).method_5447(0, new class_1799(class_1802.field_8861, 5)); // as a hopper would
        // A trough that took field_8705 draws no feed even though slot 0 holds five items.
        assertEquals(List.of(), render(w, wet));

        class_2338 nest = new class_2338(0, 64, 6);
        w.level.method_8652(nest, ModBlocks.CHICKEN_NEST.get().method_9564(), 3);
        // An empty nest draws nothing; after field_8803 is used on it, exactly one stack of that
        // item is drawn.
        assertEquals(List.of(), render(w, nest));
        w.useOn(nest, new class_1799(class_1802.field_8803));
        List<class_918.RenderedItem> items = render(w, nest);
        assertEquals(1, items.size());
        assertTrue(items.get(0).stack().method_31574(class_1802.field_8803));
    }
}
