/*
 * Holds the gameplay tuning values as one Gson-mapped object in the shared static INSTANCE. load
 * reads animalhusbandry.json from the given folder and swaps in the parsed object, then always
 * calls save, so the file is created on first run. Because Gson builds ConfigData through its
 * no-argument constructor, keys missing from an older file keep their field defaults, and save
 * then writes them out.
 */
package org.obvetor.animalhusbandry.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ModConfig {
    /**
     * Field names double as the JSON keys, so renaming a field makes an existing file's value for
     * it be ignored and the default used instead.
     */
    public static class ConfigData {
        public int maxHappiness = 100;
        public int happinessGainFromBrush = 10;
        public int brushingPostUseTimeTicks = 40;
        public int brushingPostWoolUses = 50;
        public int daysWithoutFoodUntilSick = 3;
        public int domesticationBaseHappiness = 30;
        public int medicineHappinessRestore = 30;
        public int crammerMaxAnimals = 5;
        public boolean enableCustomBreeding = true;
        public int gestationTicksCow = 72000;
        public int gestationTicksGoat = 48000;
        public int gestationTicksSheep = 48000;
        public int gestationTicksPig = 36000;
        public float chickenHatchChance = 0.90f;
        public float eggBreakChanceHardBlock = 0.80f;
        public float eggBreakChanceSoftBlock = 0.10f;

        public boolean enableSicknessSystem = true;
        public float sicknessChanceUnhappy = 0.10f;
        public float sicknessChanceStarving = 0.20f;
        public float sicknessChanceCrammed = 0.15f;
        public float sicknessChanceNoSunlight = 0.10f;
        
        public float sickDeathChancePerDay = 0.10f;

        public float hardyTraitSicknessMultiplier = 0.50f;
        public float constitutionSicknessMultiplier = 0.90f;

        public float baseYieldMultiplier = 1.0f;
        public float maxYieldMultiplier = 2.5f;
        
        public boolean enableInbreedingPenalties = true;
        public float inbreedingPenaltyMult = 0.75f;

        public float premiumGoldenBeefChance = 1.0f;
        public int pigTruffleHuntChance = 100; 
        public int pigTruffleHuntMinHappiness = 40; 
        public float pigGluttonChance = 0.25f;
        public float energeticTraitDigTimeMult = 0.8f;
        
    
        public boolean enableGenetics = true;
        public boolean enableTruffleHunt = true;
        public boolean replaceGrassOnTruffleHunt = true;
        public boolean enableCustomTextures = true;
    }

    /**
     * load replaces this object rather than editing it, so code that keeps its own ConfigData
     * reference keeps the values it had before the reload.
     */
    public static ConfigData INSTANCE = new ConfigData();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * On a read or parse error the message is printed and INSTANCE keeps its current values.
     */
    public static void load(File configDir) {
        File configFile = new File(configDir, "animalhusbandry.json");
        if (configFile.exists()) {
            try (FileReader reader = new FileReader(configFile)) {
                ConfigData loaded = GSON.fromJson(reader, ConfigData.class);
                // An empty file yields null; keep the defaults then
                if (loaded != null) {
                    INSTANCE = loaded;
                }
            } catch (IOException | JsonParseException e) {
                System.err.println("Failed to load AnimalHusbandry config");
                e.printStackTrace();
            }
        }
        // This runs whether or not reading worked, rewriting the file from INSTANCE.
        save(configDir); 
    }

    public static void save(File configDir) {
        File configFile = new File(configDir, "animalhusbandry.json");
        try (FileWriter writer = new FileWriter(configFile)) {
            GSON.toJson(INSTANCE, writer);
        } catch (IOException e) {
            System.err.println("Failed to save AnimalHusbandry config");
            e.printStackTrace();
        }
    }
}
