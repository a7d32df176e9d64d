// Stand-in for Minecraft's LookControl (class_1333): where the mob wants to look.
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;
    private class_243 wanted;

    public class_1333(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6230(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) { wanted = new class_243(x, y, z); }
    public void method_20248(double x, double y, double z) { wanted = new class_243(x, y, z); }
    public void method_35111(class_1297 entity) { wanted = new class_243(entity.method_23317(), entity.method_23318() + entity.method_5864().height() * 0.85, entity.method_23321()); }

    /** Plain stand-in member: the point the mob was last asked to look at. */
    public class_243 wanted() { return wanted; }
}
