// Stand-in for Minecraft's HolderLookup (class_7225): only its Provider, passed to block entity save and load.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
        /** Plain stand-in member: the one provider of the stand-in (registries are global here). */
        class_7874 BUILT_IN = new class_7874() {};
    }
}
