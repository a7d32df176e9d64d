/*
 * Adds one extra pool to the built-in goat entity loot table that drops the mod's raw chevon item,
 * with its roll count drawn from the 1.0 to 2.0 range. The builtin check leaves a goat table that
 * a data pack replaced unchanged.
 */
package org.obvetor.animalhusbandry.event;

import dev.architectury.event.events.common.LootEvent;

import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;

import org.obvetor.animalhusbandry.registry.ModItems;

/**
 * Handles common game events
 */
public class ModEvents {
    public static void init() {
        
        LootEvent.MODIFY_LOOT_TABLE.register((key, context, builtin) -> {
            
            if (builtin && key.method_29177().toString().equals("minecraft:entities/goat")) {
                
                class_55.class_56 chevonPool = class_55.method_347()
                    .method_352(class_5662.method_32462(1.0f, 2.0f)) 
                    .method_351(class_77.method_411(ModItems.RAW_CHEVON.get())); 

               
                context.addPool(chevonPool);
            }
        });
    }
}
