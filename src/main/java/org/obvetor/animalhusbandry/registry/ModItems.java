/*
 * Declares the mod's items on a deferred register. They fall into three groups: tools with their
 * own classes, block items that wrap entries from ModBlocks, and foods built with a food settings
 * builder. Every entry is placed in ModTabs.MAIN_TAB through arch$tab. The items are only created
 * when their suppliers run, which is why block items can call ModBlocks get() inside them.
 */
package org.obvetor.animalhusbandry.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_4174;
import net.minecraft.class_7924;

import org.obvetor.animalhusbandry.item.AnimalMedicineItem;
import org.obvetor.animalhusbandry.item.BrushItem;
import org.obvetor.animalhusbandry.item.FarmLedgerItem;
import org.obvetor.animalhusbandry.item.FertilityPotionItem;
import org.obvetor.animalhusbandry.item.MagnifyingGlassItem;

public class ModItems {
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(
            "animalhusbandry", class_7924.field_41197);

    // 放大镜
    public static final RegistrySupplier<class_1792> MAGNIFYING_GLASS = ITEMS.register("magnifying_glass",
            () -> new MagnifyingGlassItem(new class_1792.class_1793()
                    .arch$tab(ModTabs.MAIN_TAB)
                            .method_7889(1)));

    // 梳子
    public static final RegistrySupplier<class_1792> BRUSH = ITEMS.register("brush",
            () -> new BrushItem(new class_1792.class_1793()
                    .arch$tab(ModTabs.MAIN_TAB)
                    .method_7895(64)));

    // 精细笔记本
    public static final RegistrySupplier<class_1792> FARM_LEDGER = ITEMS.register("farm_ledger",
            () -> new FarmLedgerItem(new class_1792.class_1793()
                    .arch$tab(ModTabs.MAIN_TAB)
                            .method_7889(1)));

    // 受孕药水
    public static final RegistrySupplier<class_1792> FERTILITY_POTION = ITEMS.register("fertility_potion",
            () -> new FertilityPotionItem(new class_1792.class_1793()
                    .arch$tab(ModTabs.MAIN_TAB)
                            .method_7889(1)));

    // 动物医药
    public static final RegistrySupplier<class_1792> ANIMAL_MEDICINE = ITEMS.register("animal_medicine",
            () -> new AnimalMedicineItem(new class_1792.class_1793()
                    .arch$tab(ModTabs.MAIN_TAB)
                            .method_7889(16)));

    // 饲料槽
    public static final RegistrySupplier<class_1792> FEEDING_TROUGH = ITEMS.register("feeding_trough",
            () -> new class_1747(ModBlocks.FEEDING_TROUGH.get(),
                    new class_1792.class_1793()
                            .arch$tab(ModTabs.MAIN_TAB)));

    // 松露
    public static final RegistrySupplier<class_1792> TRUFFLE = ITEMS.register("truffle",
            () -> new class_1792(new class_1792.class_1793()
                    .arch$tab(ModTabs.MAIN_TAB)
                    .method_19265(new class_4174.class_4175()
                            .method_19238(4)         // 中等营养值
                            .method_19237(0.3f)   // 低饱和度
                            .method_19242())));

    // 水煎蛋
    public static final RegistrySupplier<class_1792> FRIED_EGG = ITEMS.register("fried_egg",
            () -> new class_1792(new class_1792.class_1793()
                    .arch$tab(ModTabs.MAIN_TAB)
                    .method_19265(new class_4174.class_4175()
                            .method_19238(3)         // 3点食物值
                            .method_19237(0.4f)  // 饱和度修正
                            .method_19242())));

    /**
     * Raw chevon has 2 and 0.3f, against 6 and 0.8f for COOKED_CHEVON.
     */
    public static final RegistrySupplier<class_1792> RAW_CHEVON = ITEMS.register("raw_chevon",
            () -> new class_1792(new class_1792.class_1793()
                    .arch$tab(ModTabs.MAIN_TAB)
                    .method_19265(new class_4174.class_4175()
                            .method_19238(2)
                            .method_19237(0.3f)
                            .method_19242())));

    public static final RegistrySupplier<class_1792> COOKED_CHEVON = ITEMS.register("cooked_chevon",
            () -> new class_1792(new class_1792.class_1793()
                    .arch$tab(ModTabs.MAIN_TAB)
                    .method_19265(new class_4174.class_4175()
                            .method_19238(6)         // 6点食物值
                            .method_19237(0.8f)  // 饱和度修正
                            .method_19242())));

    /**
     * This item places the CHEESE block. CHEESE_SLICE below is a separate food item with no tie to
     * that block in this class.
     */
    public static final RegistrySupplier<class_1792> CHEESE = ITEMS.register("cheese",
            () -> new class_1747(ModBlocks.CHEESE.get(),
                    new class_1792.class_1793()
                            .arch$tab(ModTabs.MAIN_TAB)));

    public static final RegistrySupplier<class_1792> CHEESE_SLICE = ITEMS.register("cheese_slice",
            () -> new class_1792(new class_1792.class_1793()
                    .arch$tab(ModTabs.MAIN_TAB)
                    .method_19265(new class_4174.class_4175()
                            .method_19238(4)
                            .method_19237(0.5f)
                            .method_19242())));

    public static final RegistrySupplier<class_1792> BRUSHING_POST = ITEMS.register("brushing_post",
            () -> new class_1747(ModBlocks.BRUSHING_POST.get(),
                    new class_1792.class_1793()
                            .arch$tab(ModTabs.MAIN_TAB)));

    public static final RegistrySupplier<class_1792> CHICKEN_NEST = ITEMS.register("chicken_nest",
            () -> new class_1747(ModBlocks.CHICKEN_NEST.get(),
                    new class_1792.class_1793()
                            .arch$tab(ModTabs.MAIN_TAB)));

    /**
     * A plain food with 5 and 0.6f and no effects, unlike COOKED_GOLDEN_BEEF.
     */
    public static final RegistrySupplier<class_1792> GOLDEN_BEEF = ITEMS.register("golden_beef",
            () -> new class_1792(new class_1792.class_1793()
                    .arch$tab(ModTabs.MAIN_TAB)
                    .method_19265(new class_4174.class_4175()
                            .method_19238(5)
                            .method_19237(0.6f)
                            .method_19242())));

    /**
     * This is the largest food in the class, at 10 and 1.2f; 1.2f is the only method_19237 value
     * above 1.
     */
    public static final RegistrySupplier<class_1792> COOKED_GOLDEN_BEEF = ITEMS.register("cooked_golden_beef",
            () -> new class_1792(new class_1792.class_1793()
                    .arch$tab(ModTabs.MAIN_TAB)
                    .method_19265(new class_4174.class_4175()
                            .method_19238(10)
                            .method_19237(1.2f)
                            .method_19239(new class_1293(class_1294.field_5924, 100, 1), 1.0f)
                            .method_19239(new class_1293(class_1294.field_5898, 1200, 0), 1.0f)
                            .method_19240()
                            .method_19242())));

    public static void init() {
        // The block item suppliers call ModBlocks get() when they run, so the blocks must be
        // registered before this.
        ITEMS.register();
    }
}
