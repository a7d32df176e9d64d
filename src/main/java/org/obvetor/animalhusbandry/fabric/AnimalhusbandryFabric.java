package org.obvetor.animalhusbandry.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1802;
import net.minecraft.class_1856;

import org.obvetor.animalhusbandry.Animalhusbandry;
import org.obvetor.animalhusbandry.registry.ModItems;

/**
 * Entry point for the Fabric version of the mod
 */
public final class AnimalhusbandryFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        
        // Initialize the mod
        Animalhusbandry.init();

        // Register brewing recipe using the Fabric API
        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> {
            // Brewing a truffle into this base item yields the fertility potion.
            builder.registerItemRecipe(
                    class_1802.field_8574, 
                    class_1856.method_8091(ModItems.TRUFFLE.get()), 
                    ModItems.FERTILITY_POTION.get()
            );
        });
    }
}
