// Stand-in for Architectury's LootEvent: MODIFY_LOOT_TABLE, fired for each loot table as the server loads it.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;

public interface LootEvent {
    Event<ModifyLootTable> MODIFY_LOOT_TABLE = Event.of(listeners -> (key, context, builtin) -> {
        for (ModifyLootTable l : listeners) l.modifyLootTable(key, context, builtin);
    });

    @FunctionalInterface
    interface ModifyLootTable {
        void modifyLootTable(class_5321<class_52> key, LootTableModificationContext context, boolean builtin);
    }

    @FunctionalInterface
    interface LootTableModificationContext {
        void addPool(class_55.class_56 pool);
    }
}
