// Stand-in for Minecraft's SheepRenderer (class_941): gives the vanilla sheep texture; client mixins inject at the head
// of its own method_4106(class_1472).
package net.minecraft;

public class class_941 extends class_897<class_1472> {
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/entity/sheep/sheep.png");

    public class_941() {
    }

    /** getTextureLocation(sheep). */
    public class_2960 method_4106(class_1472 entity) {
        return TEXTURE;
    }

    @Override
    public class_2960 method_3931(class_1472 entity) {
        return this.method_4106(entity);
    }
}
