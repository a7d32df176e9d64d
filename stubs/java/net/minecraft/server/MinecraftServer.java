// Stand-in for Minecraft's MinecraftServer: one overworld with one player, the loot tables (with the mods' changes
// made through Architectury's LootEvent as they load) and potion brewing.
package net.minecraft.server;

import dev.architectury.event.events.common.LootEvent;
import net.minecraft.class_1845;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_9383;

import java.util.LinkedHashMap;
import java.util.Map;

public class MinecraftServer {
    private final class_9383.class_9385 reloadableRegistries;
    private final class_1845 potionBrewing = class_1845.bootstrap();
    private final class_3218 overworld = new class_3218(this);
    private final class_3222 player = new class_3222(this, overworld);

    public MinecraftServer() {
        Map<class_5321<class_52>, class_52> tables = new LinkedHashMap<>();
        class_52.builtIn().forEach((key, builder) -> {
            LootEvent.MODIFY_LOOT_TABLE.invoker().modifyLootTable(key, builder::addPool, true);
            tables.put(key, builder.build());
        });
        this.reloadableRegistries = new class_9383.class_9385(tables);
        overworld.addPlayer(player);
    }

    public class_9383.class_9385 method_58576() { return reloadableRegistries; }

    /** Plain stand-in members. */
    public class_3218 overworld() { return overworld; }
    public class_3222 player() { return player; }
    public class_1845 potionBrewing() { return potionBrewing; }
}
