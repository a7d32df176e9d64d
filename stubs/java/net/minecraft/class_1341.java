// Stand-in for Minecraft's BreedGoal (class_1341): an animal in love walks to a partner it can mate with and, after
// 60 ticks close to it, breeds with it (Animal.spawnChildFromBreeding).
package net.minecraft;

import java.util.EnumSet;

public class class_1341 extends class_1352 {
    private final class_1429 animal;
    private final double speedModifier;
    private class_1429 partner;
    private int loveTime;

    public class_1341(class_1429 animal, double speedModifier) {
        this.animal = animal;
        this.speedModifier = speedModifier;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!animal.method_6479()) return false;
        partner = null;
        double best = Double.MAX_VALUE;
        for (class_1429 other : animal.method_37908().method_18467(animal.getClass(), animal.method_5829().method_1014(8.0))) {
            if (animal.method_6474(other) && !other.isRemoved() && animal.method_5858(other) < best) {
                partner = other;
                best = animal.method_5858(other);
            }
        }
        return partner != null;
    }

    @Override
    public boolean method_6266() {
        // The game's goal stops when the partner panics rather than when it is removed; this stub
        // has no panic check.
        return partner.method_5805() && partner.method_6479() && loveTime < 60 && !partner.isRemoved();
    }

    @Override
    public void method_6270() {
        partner = null;
        loveTime = 0;
    }

    @Override
    public void method_6268() {
        animal.method_5988().method_35111(partner);
        animal.method_5942().method_6335(partner, speedModifier);
        loveTime++;
        if (loveTime >= 60 && animal.method_5858(partner) < 9.0) {
            animal.method_24650((class_3218) animal.method_37908(), partner);
        }
    }
}
