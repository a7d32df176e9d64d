// Stand-in for Fabric API's FabricBrewingRecipeRegistryBuilder: BUILD fires while the game builds its potion brewing.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1845;

public interface FabricBrewingRecipeRegistryBuilder {
    Event<BuildCallback> BUILD = new Event<>(listeners -> builder -> {
        for (BuildCallback l : listeners) l.build(builder);
    });

    @FunctionalInterface
    interface BuildCallback {
        void build(class_1845.class_9665 builder);
    }
}
