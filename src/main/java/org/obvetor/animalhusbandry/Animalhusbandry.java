/*
 * Mod entry point. init loads the config from the platform config folder, runs each registry and
 * subsystem initialiser in the fixed sequence below, and finally registers the milk cauldron
 * interactions.
 */
package org.obvetor.animalhusbandry;

import dev.architectury.platform.Platform;

import org.obvetor.animalhusbandry.block.MilkCauldronBlock;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.event.ModEvents;
import org.obvetor.animalhusbandry.network.ModNetworking;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.obvetor.animalhusbandry.registry.ModBlockEntities;
import org.obvetor.animalhusbandry.registry.ModBlocks;
import org.obvetor.animalhusbandry.registry.ModItems;
import org.obvetor.animalhusbandry.registry.ModTabs;

public final class Animalhusbandry {
    public static final String MOD_ID = "animalhusbandry";

    public static void init() {
        // Platform.getConfigFolder returns a Path and ModConfig.load takes a File, so the path is
        // converted. The config is read before any initialiser below runs.
        ModConfig.load(Platform.getConfigFolder().toFile());
            
        ModAttachments.init();
        ModEvents.init();
        ModBlocks.init();
        ModBlockEntities.init();
        ModTabs.init();
        ModItems.init();
        ModNetworking.init();
        
        // Register interactions for the Milk Cauldron block
        MilkCauldronBlock.registerInteractions();
    }
}
