// Stand-in for Minecraft's PigRenderer (class_932): gives the vanilla pig texture; client mixins inject at the head
// of its own method_4087(class_1452).
package net.minecraft;

public class class_932 extends class_897<class_1452> {
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/entity/pig/pig.png");

    public class_932() {
    }

    /** getTextureLocation(pig). */
    public class_2960 method_4087(class_1452 entity) {
        return TEXTURE;
    }

    @Override
    public class_2960 method_3931(class_1452 entity) {
        return this.method_4087(entity);
    }
}
