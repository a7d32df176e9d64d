// Stand-in for Fabric Loader's ClientModInitializer: the "client" entrypoint, called by the
// loader stand-in (net.fabricmc.loader.standin.Loader) after every "main" one.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
