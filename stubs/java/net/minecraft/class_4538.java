// Stand-in for Minecraft's LevelReader (class_4538).
package net.minecraft;

public interface class_4538 extends class_1920 {
    boolean method_8608();
    boolean method_22347(class_2338 pos);
    int method_22339(class_2338 pos);
}
