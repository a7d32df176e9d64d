/*
 * Sets up client-side rendering for the mod's blocks: a color provider that tints the feeding
 * trough, and one shared render type for both the brushing post and the feeding trough.
 */
package org.obvetor.animalhusbandry.client;

import dev.architectury.registry.client.rendering.ColorHandlerRegistry;
import dev.architectury.registry.client.rendering.RenderTypeRegistry;

import net.minecraft.class_1163;
import net.minecraft.class_1921;

import org.obvetor.animalhusbandry.block.FeedingTroughBlock;
import org.obvetor.animalhusbandry.registry.ModBlocks;

public class AnimalHusbandryClient {
    
    public static void registerBlockColors() {
        // Tint the trough with the biome water color when it holds water (content 2)
        ColorHandlerRegistry.registerBlockColors((state, level, pos, tintIndex) -> {
            if (state.method_11654(FeedingTroughBlock.CONTENT) == 2 && level != null && pos != null && tintIndex == 0) {
                return class_1163.method_4961(level, pos);
            }
            // -1 leaves the texture untinted for other contents and other tint indices, and also
            // when no level or position is given.
            return -1;
        }, ModBlocks.FEEDING_TROUGH);
    }

    public static void registerRenderLayers() {
        RenderTypeRegistry.register(class_1921.method_23581(),
            ModBlocks.BRUSHING_POST.get());
        RenderTypeRegistry.register(class_1921.method_23581(),
            ModBlocks.FEEDING_TROUGH.get());
    }
}
