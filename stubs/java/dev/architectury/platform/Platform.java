// Stand-in for Architectury's Platform: the config folder, as Fabric Loader gives it.
package dev.architectury.platform;

import net.fabricmc.loader.api.FabricLoader;

import java.nio.file.Path;

public final class Platform {
    public static Path getConfigFolder() {
        return FabricLoader.getInstance().getConfigDir();
    }

    private Platform() {}
}
