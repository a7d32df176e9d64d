// Stand-in for Minecraft's SimpleParticleType (class_2400): a particle type that is its own options.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    class_2400(String id) { super(id); }

    @Override public class_2396<?> type() { return this; }
}
