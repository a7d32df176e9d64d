// Stand-in for Minecraft's CowRenderer (class_884): gives the vanilla cow texture; client mixins inject at the head
// of its own method_3895(class_1430).
package net.minecraft;

public class class_884 extends class_897<class_1430> {
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/entity/cow/cow.png");

    public class_884() {
    }

    /** getTextureLocation(cow). */
    public class_2960 method_3895(class_1430 entity) {
        return TEXTURE;
    }

    @Override
    public class_2960 method_3931(class_1430 entity) {
        return this.method_3895(entity);
    }
}
