// Stand-in for Minecraft's GoatRenderer (class_6256): gives the vanilla goat texture; client mixins inject at the head
// of its own method_35800(class_6053).
package net.minecraft;

public class class_6256 extends class_897<class_6053> {
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/entity/goat/goat.png");

    public class_6256() {
    }

    /** getTextureLocation(goat). */
    public class_2960 method_35800(class_6053 entity) {
        return TEXTURE;
    }

    @Override
    public class_2960 method_3931(class_6053 entity) {
        return this.method_35800(entity);
    }
}
