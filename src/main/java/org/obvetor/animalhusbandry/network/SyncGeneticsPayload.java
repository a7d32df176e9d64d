/*
 * Carries an entity id and that entity's genetics tag from server to client for the genetics sync
 * receiver registered in ModNetworking.
 */
package org.obvetor.animalhusbandry.network;

import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SyncGeneticsPayload(int entityId, class_2487 geneticsTag) implements class_8710 {
    public static final class_8710.class_9154<SyncGeneticsPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("animalhusbandry", "sync_genetics"));

    /**
     * Encodes entityId first, then geneticsTag, and decodes them in the same order into the record
     * constructor.
     */
    public static final class_9139<class_9129, SyncGeneticsPayload> CODEC = class_9139.method_56435(
            class_9135.field_49675, SyncGeneticsPayload::entityId,
            class_9135.field_48556, SyncGeneticsPayload::geneticsTag,
            SyncGeneticsPayload::new
    );

    /**
     * Lets the network layer map this payload back to its registered type.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
