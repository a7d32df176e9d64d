// Stand-in for Minecraft's PathNavigation (class_1408): walks the mob straight toward its target a little each tick
// (movement speed times the speed modifier); a target is reachable when a mob could stand there.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private double targetX, targetY, targetZ, speed;
    private class_1297 targetEntity;
    private boolean inProgress;
    private boolean stuck;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    /** A path to the position (or within accuracy of it); it can reach it when the block there is not a full block. */
    public class_11 method_6348(class_2338 pos, int accuracy) {
        class_1937 level = mob.method_37908();
        boolean open = !level.method_8320(pos).getShape(level, pos).isFullBlock();
        return new class_11(pos, open && level.isLoaded(pos));
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        class_11 path = method_6348(class_2338.containing(x, y, z), 0);
        if (!path.method_21655()) return false;
        this.targetEntity = null;
        this.targetX = x; this.targetY = y; this.targetZ = z;
        this.speed = speed;
        this.inProgress = true;
        this.stuck = false;
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        boolean ok = method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
        if (ok) this.targetEntity = entity;
        return ok;
    }

    public void method_6340() {
        inProgress = false;
        targetEntity = null;
        stuck = false;
        class_243 v = mob.method_18798();
        mob.method_18800(0, v.field_1351, 0);
    }

    public boolean method_23966() { return inProgress; }
    public boolean method_31267() { return stuck; }

    /** Plain stand-in member: one step toward the target, set as the mob's motion. */
    public void tick() {
        if (!inProgress) return;
        if (targetEntity != null) {
            targetX = targetEntity.method_23317(); targetY = targetEntity.method_23318(); targetZ = targetEntity.method_23321();
        }
        double dx = targetX - mob.method_23317(), dz = targetZ - mob.method_23321();
        double dist = Math.sqrt(dx * dx + dz * dz);
        double step = mob.method_5996(class_5134.field_23719).getValue() * speed;
        if (dist <= Math.max(step, 0.1)) {
            inProgress = false;
            class_243 v = mob.method_18798();
            mob.method_18800(0, v.field_1351, 0);
            return;
        }
        double beforeX = mob.method_23317(), beforeZ = mob.method_23321();
        class_243 v = mob.method_18798();
        mob.method_18800(dx / dist * step, v.field_1351, dz / dist * step);
        mob.move(dx / dist * step, 0, dz / dist * step);
        mob.method_18800(0, mob.method_18798().field_1351, 0);
        stuck = Math.abs(mob.method_23317() - beforeX) + Math.abs(mob.method_23321() - beforeZ) < 1.0E-4;
    }
}
