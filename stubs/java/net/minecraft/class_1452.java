// Stand-in for Minecraft's Pig (class_1452): eats carrots and potatoes.
package net.minecraft;

public class class_1452 extends class_1429 {
    public class_1452(class_1299<? extends class_1452> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // Beetroot, which pigs also eat in Minecraft, is not food here.
        return stack.method_31574(class_1802.field_8179) || stack.method_31574(class_1802.byId("potato"));
    }

    @Override
    public class_1296 method_5613(class_3218 level, class_1296 partner) { return class_1299.field_6093.method_5883(level); }
}
