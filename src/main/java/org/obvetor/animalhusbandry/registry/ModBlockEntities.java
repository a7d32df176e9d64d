/*
 * Registers the block entity types for the feeding trough and the chicken nest. Each type is built
 * from its entity constructor and the matching block from ModBlocks.
 */
package org.obvetor.animalhusbandry.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2591;
import net.minecraft.class_7924;

import org.obvetor.animalhusbandry.block.ChickenNestBlockEntity;
import org.obvetor.animalhusbandry.block.FeedingTroughBlockEntity;

public class ModBlockEntities {
    public static final DeferredRegister<class_2591<?>> BLOCK_ENTITIES = DeferredRegister.create(
            "animalhusbandry", class_7924.field_41255);

    /**
     * The supplier calls ModBlocks.FEEDING_TROUGH.get(), so that block must already be registered
     * when this entry is resolved; method_11034 is given null as its only argument.
     */
    public static final RegistrySupplier<class_2591<FeedingTroughBlockEntity>> FEEDING_TROUGH_BE =
            BLOCK_ENTITIES.register("feeding_trough", () ->
                    class_2591.class_2592.method_20528(
                            FeedingTroughBlockEntity::new,
                            ModBlocks.FEEDING_TROUGH.get()
                    ).method_11034(null));

    public static final RegistrySupplier<class_2591<ChickenNestBlockEntity>> CHICKEN_NEST =
            BLOCK_ENTITIES.register("chicken_nest", () ->
                    class_2591.class_2592.method_20528(
                            ChickenNestBlockEntity::new,
                            ModBlocks.CHICKEN_NEST.get()
                    ).method_11034(null));

    public static void init() {
        // FEEDING_TROUGH_BE and CHICKEN_NEST only hold values for get() after this registration
        // has run.
        BLOCK_ENTITIES.register();
    }
}
