// Stand-in for Minecraft's ServerPlayer (class_3222): the player on the server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;

    public class_3222(MinecraftServer server, class_3218 level) {
        super(class_1299.PLAYER, level);
        this.server = server;
    }

    /** Plain stand-in member. */
    public MinecraftServer server() { return server; }
}
