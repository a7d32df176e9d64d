// Stand-in for Architectury's EnvExecutor (dev.architectury.utils): runs code only in the environment
// it names. The stand-in game is a client whenever a client (class_310) exists.
package dev.architectury.utils;

import java.util.function.Supplier;

import net.minecraft.class_310;

public final class EnvExecutor {
    private EnvExecutor() {
    }

    /** The environment now: CLIENT once a class_310 client has been made, SERVER before. */
    public static Env getEnvironment() {
        return class_310.method_1551() != null ? Env.CLIENT : Env.SERVER;
    }

    public static void runInEnv(Env type, Supplier<Runnable> runnableSupplier) {
        if (getEnvironment() == type) {
            runnableSupplier.get().run();
        }
    }
}
