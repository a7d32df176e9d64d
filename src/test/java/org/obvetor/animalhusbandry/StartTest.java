/*
 * Covers mod start-up: loading the config file, registering blocks, items, block entities and AI
 * goals, and creating and persisting each animal's genetics and care data. The config test saves
 * the shared ModConfig.INSTANCE and restores it in finally, because each load replaces it. Each of
 * the other tests starts from a new TestWorld.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.standin.LoaderAgent;
import net.minecraft.class_1299;
import net.minecraft.class_1430;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obvetor.animalhusbandry.ai.MoveToTroughGoal;
import org.obvetor.animalhusbandry.ai.UseBrushingPostGoal;
import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.genetics.SpeciesGenetics;
import org.obvetor.animalhusbandry.mixin.MobMixin;
import org.obvetor.animalhusbandry.registry.ModAttachments;

class StartTest {
    @Test
    void configLoadWritesDefaultsReadsValuesAndKeepsDefaultsForEmptyOrBrokenFile(@TempDir Path dir) throws Exception {
        ModConfig.ConfigData saved = ModConfig.INSTANCE;
        try {
            File file = dir.resolve("animalhusbandry.json").toFile();
            // With no file present, load writes one that holds every default.
            ModConfig.load(dir.toFile());
            String written = Files.readString(file.toPath());
            assertTrue(written.contains("\"maxHappiness\": 100") && written.contains("\"enableCustomTextures\": true"), written);
            // There is one line containing a colon per public field of ConfigData, so every field
            // is written.
            assertEquals(ModConfig.ConfigData.class.getFields().length, written.lines().filter(l -> l.contains(":")).count());

            // A file naming only maxHappiness keeps that value, fills the rest from defaults such
            // as gestationTicksCow 72000, and is rewritten with them.
            Files.writeString(file.toPath(), "{\"maxHappiness\": 80}");
            ModConfig.load(dir.toFile());
            assertEquals(80, ModConfig.INSTANCE.maxHappiness);
            assertEquals(72000, ModConfig.INSTANCE.gestationTicksCow);
            assertTrue(Files.readString(file.toPath()).contains("\"gestationTicksCow\": 72000"));

            Files.writeString(file.toPath(), "");
            // INSTANCE is reset to defaults before an empty file is loaded, and maxHappiness then
            // reads the default 100.
            ModConfig.INSTANCE = new ModConfig.ConfigData();
            ModConfig.load(dir.toFile());
            assertEquals(100, ModConfig.INSTANCE.maxHappiness);

            // Broken JSON is ignored: maxHappiness stays 100 and the file is rewritten with the
            // defaults.
            Files.writeString(file.toPath(), "{\"maxHappiness\": 80,,");
            ModConfig.load(dir.toFile());
            assertEquals(100, ModConfig.INSTANCE.maxHappiness);
            assertTrue(Files.readString(file.toPath()).contains("\"maxHappiness\": 100"));
        } finally {
            // Puts the saved config back so later tests see the values they started with.
            ModConfig.INSTANCE = saved;
        }
    }

    @Test
    void startRegistersContentAndAppliesTheGoalMixins() {
        TestWorld world = new TestWorld();
        assertEquals(List.of(), LoaderAgent.FAILURES);
        for (String id : List.of("feeding_trough", "milk_cauldron", "cheese", "cheese_cauldron", "brushing_post", "chicken_nest"))
            assertNotNull(class_7923.BLOCK.get(class_2960.method_60655("animalhusbandry", id)), id);
        // Sixteen items in the animalhusbandry namespace, the same count the creative tab test
        // expects.
        assertEquals(16, class_7923.ITEM.keys().stream().filter(id -> id.method_12836().equals("animalhusbandry")).count());
        assertNotNull(class_7923.BLOCK_ENTITY_TYPE.get(class_2960.method_60655("animalhusbandry", "feeding_trough")));
        assertNotNull(class_7923.BLOCK_ENTITY_TYPE.get(class_2960.method_60655("animalhusbandry", "chicken_nest")));

        // A cow made with method_5883 rather than spawned already has both mod goals, read through
        // the MobMixin accessor.
        class_1430 cow = class_1299.field_6085.method_5883(world.level);
        List<String> goals = ((MobMixin) cow).animalhusbandry$getGoalSelector().getAvailableGoals().stream()
                .map(w -> w.goal.getClass().getSimpleName()).toList();
        assertTrue(goals.contains(MoveToTroughGoal.class.getSimpleName()) && goals.contains(UseBrushingPostGoal.class.getSimpleName()), goals.toString());
    }

    @Test
    void geneticsAndCareDataAreMadeOnceAndSurviveSaveAndLoad() {
        TestWorld world = new TestWorld();
        // Game time is set before the spawn so the care data records it, giving lastTickTime 1234.
        world.level.setGameTime(1234);
        class_1430 cow = world.spawn(class_1299.field_6085, 2.5, 2.5);
        AnimalGenetics g = ModAttachments.getGenetics(cow);
        assertTrue(g.isInitialized);
        assertNotNull(g.animalId);
        // Each rolled stat lies between 0.1 and 1.0 inclusive.
        for (float stat : new float[] {g.growthRate, g.produceYield, g.fertility, g.constitution}) assertTrue(stat >= 0.1f && stat <= 1.0f);
        assertTrue(g.trait.equals("none") || SpeciesGenetics.getValidTraitsFor("minecraft:cow").contains(g.trait));
        assertTrue(List.of("black", "brown", "pale", "white").contains(g.primaryColor));
        assertTrue(List.of("solid", "patched", "spotted").contains(g.pattern));
        // A second get returns the same object, so the genetics are created once and then kept.
        assertSame(g, ModAttachments.getGenetics(cow));
        AnimalCareData care = ModAttachments.getCareData(cow);
        assertEquals(1234, care.lastTickTime);

        // Saves the cow to a tag and loads the tag into a fresh cow; both kinds of data must match
        // in their NBT form.
        class_2487 tag = cow.saveWithoutId(new class_2487());
        class_1430 loaded = class_1299.field_6085.method_5883(world.level);
        loaded.load(tag);
        assertEquals(g.toNBT(), ModAttachments.getGenetics(loaded).toNBT());
        assertEquals(care.toNBT(), ModAttachments.getCareData(loaded).toNBT());
    }
}
