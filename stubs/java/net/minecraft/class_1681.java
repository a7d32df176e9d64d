// Stand-in for Minecraft's ThrownEgg (class_1681): on hitting something, now and then a chick (or four) comes out.
package net.minecraft;

public class class_1681 extends class_3857 {
    public class_1681(class_1937 level, double x, double y, double z) {
        super(class_1299.EGG, level);
        method_5814(x, y, z);
    }

    @Override
    protected void method_7488(class_239 result) {
        super.method_7488(result);
        if (!level.method_8608()) {
            if (random.method_43048(8) == 0) {
                int chicks = random.method_43048(32) == 0 ? 4 : 1;
                for (int i = 0; i < chicks; i++) {
                    class_1297 chick = class_1299.field_6132.method_5883(level);
                    if (chick != null) {
                        ((class_1428) chick).method_5614(-24000);
                        // Chicks here face yaw 0, where the game turns them to the egg's own yaw.
                        chick.method_5808(method_23317(), method_23318(), method_23321(), 0.0F, 0.0F);
                        level.method_8649(chick);
                    }
                }
            }
            level.method_8421(this, (byte) 3);
            method_31472();
        }
    }
}
