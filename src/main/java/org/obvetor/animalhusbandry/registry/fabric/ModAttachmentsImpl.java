/*
 * Stores genetics and care data on each entity through Fabric's attachment API, with a get and a
 * set helper for each. The getters attach a default object on first access, so callers need no
 * separate setup step. Both types are saved with the entity through their codecs.
 */
package org.obvetor.animalhusbandry.registry.fabric;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;

public class ModAttachmentsImpl {

    /**
     * Registration runs when this class loads. The initializer supplies a new default object for
     * each entity, and the codec lets it persist across saves.
     */
    public static final AttachmentType<AnimalGenetics> GENETICS =
        AttachmentRegistry.create(
            class_2960.method_60655("animalhusbandry", "genetics"),
            builder -> builder
                .initializer(AnimalGenetics::new)
                .persistent(AnimalGenetics.CODEC)
        );

    public static AnimalGenetics getGeneticsInternal(class_1309 entity) {
        return entity.getAttachedOrCreate(GENETICS);
    }

    /**
     * Replaces whatever genetics object was attached before.
     */
    public static void setGenetics(class_1309 entity, AnimalGenetics genetics) {
        entity.setAttached(GENETICS, genetics);
    }

    public static final AttachmentType<AnimalCareData> CARE_DATA =
        AttachmentRegistry.create(
            class_2960.method_60655("animalhusbandry", "care_data"),
            builder -> builder
                .initializer(AnimalCareData::new)
                .persistent(AnimalCareData.CODEC)
        );

    public static AnimalCareData getCareDataInternal(class_1309 entity) {
        return entity.getAttachedOrCreate(CARE_DATA);
    }

    public static void setCareData(class_1309 entity, AnimalCareData careData) {
        entity.setAttached(CARE_DATA, careData);
    }

    /**
     * Calling this forces the class to load, which runs both registrations.
     */
    public static void initPlatform() {
        // No-op on Fabric; the attachment types are registered by the static fields above
    }
}
