// Stand-in for Minecraft's Goat (class_6053): eats wheat, gives milk for a bucket.
package net.minecraft;

public class class_6053 extends class_1429 {
    public class_6053(class_1299<? extends class_6053> type, class_1937 level) {
        super(type, level);
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_31574(class_1802.field_8550) && !method_6109()) {
            // Milking plays no sound here, unlike Minecraft's goat, which plays its milking sound.
            player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8103)));
            return class_1269.method_29236(level.method_8608());
        }
        return super.method_5992(player, hand);
    }

    @Override
    protected void method_5958() {
        super.method_5958();
    }

    @Override
    public boolean method_6481(class_1799 stack) { return stack.method_31574(class_1802.field_8861); }

    @Override
    public class_1296 method_5613(class_3218 level, class_1296 partner) { return class_1299.field_30052.method_5883(level); }
}
