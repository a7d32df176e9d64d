// Stand-in for Minecraft's ChickenRenderer (class_882): gives the vanilla chicken texture; client mixins inject at the head
// of its own method_3892(class_1428).
package net.minecraft;

public class class_882 extends class_897<class_1428> {
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/entity/chicken.png");

    public class_882() {
    }

    /** getTextureLocation(chicken). */
    public class_2960 method_3892(class_1428 entity) {
        return TEXTURE;
    }

    @Override
    public class_2960 method_3931(class_1428 entity) {
        return this.method_3892(entity);
    }
}
