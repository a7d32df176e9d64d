// Stand-in for Minecraft's EntityRenderer (class_897): here only the texture an entity is drawn with.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected class_897() {
    }

    /** getTextureLocation(entity). */
    public abstract class_2960 method_3931(T entity);
}
