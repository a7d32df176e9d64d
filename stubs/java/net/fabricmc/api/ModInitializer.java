// Stand-in for Fabric Loader's ModInitializer: the "main" entrypoint, called by the loader
// stand-in (net.fabricmc.loader.standin.Loader).
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
