// Stand-in for Minecraft's MoveToBlockGoal (class_1367): finds the nearest valid block within range, walks to stand on it,
// stays there a while.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1367 extends class_1352 {
    protected final class_1314 mob;
    public final double speedModifier;
    private final int searchRange;
    protected int nextStartTick;
    protected int tryTicks;
    private int maxStayTicks;
    private boolean reachedTarget;
    protected class_2338 field_6512 = new class_2338(0, 0, 0);

    public class_1367(class_1314 mob, double speedModifier, int searchRange) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (nextStartTick > 0) {
            nextStartTick--;
            return false;
        }
        nextStartTick = 200 + mob.method_59922().method_43048(200);
        return findNearestBlock();
    }

    @Override
    public boolean method_6266() {
        return tryTicks >= -maxStayTicks && tryTicks <= 1200 && method_6296(mob.method_37908(), field_6512);
    }

    @Override
    public void method_6269() {
        moveMobToBlock();
        tryTicks = 0;
        maxStayTicks = mob.method_59922().method_43048(mob.method_59922().method_43048(1200) + 1200) + 1200;
    }

    public double method_6291() { return 1.0; }

    protected boolean method_6295() { return reachedTarget; }

    protected abstract boolean method_6296(class_4538 level, class_2338 pos);

    @Override
    public void method_6268() {
        class_2338 target = field_6512.method_10069(0, 1, 0);
        if (target.method_46558().distanceToSqr(mob.method_19538()) >= method_6291() * method_6291()) {
            reachedTarget = false;
            tryTicks++;
            if (tryTicks % 40 == 0 || !mob.method_5942().method_23966()) moveMobToBlock();
        } else {
            reachedTarget = true;
            tryTicks--;
        }
    }

    private void moveMobToBlock() {
        mob.method_5942().method_6337(field_6512.method_10263() + 0.5, field_6512.method_10264() + 1, field_6512.method_10260() + 0.5, speedModifier);
    }

    /** Searches the layer under the mob's feet, then its own, then the one below that; nearest rings first. */
    private boolean findNearestBlock() {
        class_2338 origin = mob.method_24515();
        for (int dy : new int[] {-1, 0, -2}) {
            for (int r = 0; r < searchRange; r++)
                for (int dx = -r; dx <= r; dx++)
                    for (int dz = -r; dz <= r; dz++) {
                        // Unlike the game, this search does not skip blocks outside the mob's home
                        // restriction.
                        if (Math.max(Math.abs(dx), Math.abs(dz)) != r) continue;
                        class_2338 pos = origin.method_10069(dx, dy, dz);
                        if (method_6296(mob.method_37908(), pos)) {
                            field_6512 = pos;
                            return true;
                        }
                    }
        }
        return false;
    }
}
