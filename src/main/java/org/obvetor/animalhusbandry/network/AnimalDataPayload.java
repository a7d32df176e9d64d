/*
 * Carries one animal's entity id plus its genetics and care compound tags from server to client,
 * where ModNetworking hands it to the ledger screen.
 */
package org.obvetor.animalhusbandry.network;

import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record AnimalDataPayload(int entityId, class_2487 geneticsTag, class_2487 careTag) implements class_8710 {
    public static final class_8710.class_9154<AnimalDataPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("animalhusbandry", "animal_data"));
    /**
     * Fields are written and read in declaration order (entityId, then geneticsTag, then careTag)
     * and rebuilt through the record constructor.
     */
    public static final class_9139<class_9129, AnimalDataPayload> CODEC = class_9139.method_56436(
            class_9135.field_49675, AnimalDataPayload::entityId,
            class_9135.field_48556, AnimalDataPayload::geneticsTag,
            class_9135.field_48556, AnimalDataPayload::careTag,
            AnimalDataPayload::new
    );
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }
}
