// Stand-in for Minecraft's Component (class_2561): text, literal or translated through assets/*/lang/en_us.json.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43471(String key) { return new class_5250(key, null, new Object[0]); }
    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, null, args); }
    static class_5250 method_43470(String text) { return new class_5250(null, text, new Object[0]); }
}
