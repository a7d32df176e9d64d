/*
 * Registers a single creative tab, titled by a translation key, whose icon is a stack of the farm
 * ledger item.
 */
package org.obvetor.animalhusbandry.registry;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

public class ModTabs {
    public static final DeferredRegister<class_1761> TABS = DeferredRegister.create(
            "animalhusbandry", class_7924.field_44688);

    public static final RegistrySupplier<class_1761> MAIN_TAB = TABS.register("main_tab",
            () -> CreativeTabRegistry.create(
                    class_2561.method_43471("itemGroup.animalhusbandry.main_tab"),
                    () -> new class_1799(ModItems.FARM_LEDGER.get())
            ));

    public static void init() {
        TABS.register();
    }
}
