// Stand-in for Minecraft's LevelAccessor (class_1936).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_4538, class_1945 {
    void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch);
    void method_39279(class_2338 pos, class_2248 block, int delay);
    MinecraftServer method_8503();
}
