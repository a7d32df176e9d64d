/*
 * Reads and writes the genetics and care data attached to a living entity through platform hooks,
 * and fills in starting values the first time the data is read. Each getter fetches the stored
 * object and checks a marker: isInitialized for genetics, and a lastTickTime of -1 for care data.
 * If the marker is unset, the getter fills the object in once and saves it back with the matching
 * setter, so later reads get the same values.
 */
package org.obvetor.animalhusbandry.registry;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_5819;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.genetics.SpeciesGenetics;

public class ModAttachments {
    // 获取基因数据
    public static AnimalGenetics getGenetics(class_1309 entity) {
        // The fields below are read with no null check, so the platform hook must return an object
        // for every entity.
        AnimalGenetics genetics = getGeneticsInternal(entity);

        // 如果生物没有初始化基因数据，且有世界信息，则在服务器端初始化
        if (entity.method_37908() != null && !entity.method_37908().method_8608() && entity instanceof class_1429 animal) {
            // 检查是否是新生物（通过检查initialized标记）
            if (!genetics.isInitialized) {
                class_5819 random = animal.method_59922();
                genetics.initializeRandom(animal, random);

                // 确保初始化所有必要的数据
                genetics.primaryColor = SpeciesGenetics.getRandomColor(animal, random);
                genetics.pattern = SpeciesGenetics.getRandomPattern(animal, random);
                // The flag is set before saving so the stored copy carries it; otherwise the next
                // read would roll a new set of genes.
                genetics.isInitialized = true;

                // 保存初始化后的基因
                setGenetics(animal, genetics);
            }
        }

        return genetics;
    }

    @ExpectPlatform
    public static AnimalGenetics getGeneticsInternal(class_1309 entity) {
        // 由平台特定代码实现
        return null;
    }

    @ExpectPlatform
    public static void setGenetics(class_1309 entity, AnimalGenetics genetics) {
        // 由平台特定代码实现
    }

    // 获取照料数据
    public static AnimalCareData getCareData(class_1309 entity) {
        AnimalCareData careData = getCareDataInternal(entity);

        // 初始化照料数据
        if (entity.method_37908() != null && !entity.method_37908().method_8608()) {
            // Unlike genetics, this start stamp applies to any class_1309, not only class_1429.
            if (careData.lastTickTime == -1L) {
                // 记录当前游戏时间作为起始时间
                careData.lastTickTime = entity.method_37908().method_8510();
                setCareData(entity, careData);
            }
        }

        return careData;
    }

    @ExpectPlatform
    private static AnimalCareData getCareDataInternal(class_1309 entity) {
        // 由平台特定代码实现
        return null;
    }

    @ExpectPlatform
    public static void setCareData(class_1309 entity, AnimalCareData careData) {
        // 由平台特定代码实现
    }

    public static void init() {
        initPlatform();
    }

    // 平台特定初始化
    @ExpectPlatform
    public static void initPlatform() {
        // 平台特定实现
    }
}
