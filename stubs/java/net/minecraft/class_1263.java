// Stand-in for Minecraft's Container (class_1263).
package net.minecraft;

public interface class_1263 extends class_3829 {
    int method_5439();
    boolean method_5442();
    class_1799 method_5438(int slot);
    class_1799 method_5434(int slot, int amount);
    class_1799 method_5441(int slot);
    void method_5447(int slot, class_1799 stack);
    void method_5431();
    boolean method_5443(class_1657 player);

    default int method_5444() { return 64; }

    /** Still valid while the block entity is in place and the player within 8 blocks of it. */
    static boolean method_49105(class_2586 be, class_1657 player) {
        class_2338 pos = be.method_11016();
        return be.method_10997() != null && be.method_10997().method_8321(pos) == be
                && player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= 64.0;
    }
}
