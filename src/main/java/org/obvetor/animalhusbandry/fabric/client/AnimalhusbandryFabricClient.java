package org.obvetor.animalhusbandry.fabric.client;

import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;

import net.fabricmc.api.ClientModInitializer;

import org.obvetor.animalhusbandry.client.AnimalHusbandryClient;
import org.obvetor.animalhusbandry.client.render.ChickenNestBlockEntityRenderer;
import org.obvetor.animalhusbandry.client.render.FeedingTroughBlockEntityRenderer;
import org.obvetor.animalhusbandry.registry.ModBlockEntities;

/**
 * Entry point for the Fabric version of the mod's client functionality
 */
public final class AnimalhusbandryFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register client-side elements like colors and render layers
        AnimalHusbandryClient.registerBlockColors();
        // Client setup for colors and render layers comes before the renderers are bound.
        AnimalHusbandryClient.registerRenderLayers();
        
        // Register block entity renderers through Architectury
        BlockEntityRendererRegistry.register(ModBlockEntities.FEEDING_TROUGH_BE.get(), FeedingTroughBlockEntityRenderer::new);
        // Each renderer is built through its constructor from the context the registry supplies.
        BlockEntityRendererRegistry.register(ModBlockEntities.CHICKEN_NEST.get(), ChickenNestBlockEntityRenderer::new);
    }
}
