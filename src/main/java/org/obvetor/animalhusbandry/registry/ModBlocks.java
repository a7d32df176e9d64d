/*
 * Declares the mod's blocks on one deferred register under the animalhusbandry namespace. Each
 * entry is a supplier, so no block object exists until init() triggers registration. Items and
 * block entities read these entries through get().
 */
package org.obvetor.animalhusbandry.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

import org.obvetor.animalhusbandry.block.BrushingPostBlock;
import org.obvetor.animalhusbandry.block.CheeseCauldronBlock;
import org.obvetor.animalhusbandry.block.ChickenNestBlock;
import org.obvetor.animalhusbandry.block.FeedingTroughBlock;
import org.obvetor.animalhusbandry.block.MilkCauldronBlock;

public class ModBlocks {
    public static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create(
            "animalhusbandry", class_7924.field_41254);

    // 饲料槽 - 用于喂食和放饲料的多功能方块
    public static final RegistrySupplier<class_2248> FEEDING_TROUGH = BLOCKS.register("feeding_trough",
            () -> new FeedingTroughBlock(class_4970.class_2251.method_9637()
                    .method_9632(2.0f)
                    .method_22488()));

    // 牛奶锅 - 收集和存储牛奶的方块
    public static final RegistrySupplier<class_2248> MILK_CAULDRON = BLOCKS.register("milk_cauldron",
            () -> new MilkCauldronBlock(class_4970.class_2251.method_9630(class_2246.field_10593)));

    // 奶酪 - 可放置的奶酪方块
    public static final RegistrySupplier<class_2248> CHEESE = BLOCKS.register("cheese",
            () -> new class_2248(class_4970.class_2251.method_9630(class_2246.field_10258)
                    .method_9626(class_2498.field_11545)));

    // 奶酪锅 - 制作奶酪的方块
    public static final RegistrySupplier<class_2248> CHEESE_CAULDRON = BLOCKS.register("cheese_cauldron",
            () -> new CheeseCauldronBlock(class_4970.class_2251.method_9630(class_2246.field_10593)));

    // 梳毛柱
    public static final RegistrySupplier<class_2248> BRUSHING_POST = BLOCKS.register("brushing_post",
            () -> new BrushingPostBlock(class_4970.class_2251.method_9637()
                    .method_9632(2.0f)
                    .method_9626(class_2498.field_11547)
                    .method_22488()));

    public static final RegistrySupplier<class_2248> CHICKEN_NEST = BLOCKS.register("chicken_nest",
            () -> new ChickenNestBlock(class_4970.class_2251.method_9637()
                    .method_9632(0.5f)
                    .method_9626(class_2498.field_11535)
                    .method_22488()));

    public static void init() {
        // Block items and block entity types call get() on these entries inside their own
        // suppliers, so this registration must happen before theirs resolve.
        BLOCKS.register();
    }
}
