package org.obvetor.animalhusbandry;

import java.util.List;

import net.fabricmc.loader.standin.Game;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

import org.obvetor.animalhusbandry.config.ModConfig;

/**
 * A fresh stand-in world for one test, in the game started once per JVM by the loader stand-in (mixins applied,
 * entrypoints called): a stone floor whose top is y = 64, and one server player standing on it.
 */
public final class TestWorld {
    public final MinecraftServer server = Game.start();
    public final class_3218 level = new class_3218(server);
    public final class_3222 player = new class_3222(server, level);

    public TestWorld() {
        ModConfig.INSTANCE = new ModConfig.ConfigData();
        floor(class_2246.STONE, 12);
        player.method_5814(0.5, 64, -3.5);
        level.addPlayer(player);
    }

    public void floor(class_2248 block, int radius) {
        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++) level.method_8652(new class_2338(x, 63, z), block.method_9564(), 3);
    }

    public <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
        T entity = type.method_5883(level);
        entity.method_5814(x, 64, z);
        level.method_8649(entity);
        return entity;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    /** The player holds the stack in the main hand and uses it on the entity, as the game does. */
    public class_1269 use(class_1297 target, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        return player.method_7287(target, class_1268.field_5808);
    }

    /** The player holds the stack in the main hand and uses it on the block. */
    public class_1269 useOn(class_2338 pos, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        return player.useItemOn(class_1268.field_5808, new class_3965(pos, class_2350.field_11036));
    }

    public List<String> messages() {
        return player.messageTexts();
    }
}
