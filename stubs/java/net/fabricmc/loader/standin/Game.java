// Stand-in for the game that Fabric Loader starts: the game's bootstrap, the client (with its client level), the mods'
// entrypoints, then the integrated server with its overworld and one player. Once per JVM.
package net.fabricmc.loader.standin;

import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Game {
    private static MinecraftServer server;

    public static synchronized MinecraftServer start() {
        if (server == null) {
            class_7923.bootstrap();
            new class_310(new class_638());
            Loader.start();
            server = new MinecraftServer();
        }
        return server;
    }

    private Game() {}
}
