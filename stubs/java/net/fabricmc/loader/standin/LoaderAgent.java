// Stand-in for Fabric Loader: the class loading part of its launcher, as a Java agent. Applies
// the mixin configs that fabric.mod.json names (through sponge-mixin) and does Architectury's
// @ExpectPlatform build step (ExpectPlatformStep) to each class as it loads.
package net.fabricmc.loader.standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class LoaderAgent {
    /** Every throwable raised while transforming a class; tests assert it stays empty. */
    public static final List<Throwable> FAILURES = Collections.synchronizedList(new ArrayList<>());

    private static final String[] SKIPPED = {"java/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/asm/", "com/google/", "net/fabricmc/loader/standin/"};

    public static void premain(String args, Instrumentation inst) {
        System.setProperty("mixin.service", StandinMixinService.class.getName());
        MixinBootstrap.init();
        for (JsonElement config : Loader.modJson().getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        // Server and client run in one JVM here, so the client mixins apply too.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        StandinMixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer mixins = StandinMixinService.factory.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || loader == null || redefined != null) return null;
                for (String prefix : SKIPPED) {
                    if (name.startsWith(prefix)) return null;
                }
                try {
                    String dotted = name.replace('/', '.');
                    byte[] result = mixins.transformClassBytes(dotted, dotted, ExpectPlatformStep.apply(bytes));
                    return result == bytes ? null : result;
                } catch (Throwable t) {
                    System.err.println("[loader stand-in] transforming " + name + " failed:");
                    t.printStackTrace();
                    FAILURES.add(t);
                    return null;
                }
            }
        });
    }
}
