/*
 * Walks an adult broody chicken to a chicken nest that already holds an egg and keeps it seated
 * there. method_6296 accepts only such nests with no other chicken inside and a complete path.
 * method_6266 reapplies that test, so the goal ends if the egg is gone or another chicken moves
 * in.
 */
package org.obvetor.animalhusbandry.ai;

import java.util.List;

import net.minecraft.class_11;
import net.minecraft.class_1367;
import net.minecraft.class_1428;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_4538;

import org.obvetor.animalhusbandry.block.ChickenNestBlock;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.obvetor.animalhusbandry.registry.ModBlocks;

public class SitOnNestGoal extends class_1367 {
    private final class_1428 chicken;
    public SitOnNestGoal(class_1428 chicken, double speed, int length) {
        super(chicken, speed, length);
        this.chicken = chicken;
    }

    @Override
    public boolean method_6264() {
        // Babies never start. A chicken without a genetics attachment is also refused, since only
        // the broody trait lets this goal start.
        if (chicken.method_6109()) return false;
        // Only broody hens seek nests.
        AnimalGenetics genetics = ModAttachments.getGenetics(chicken);
        if (genetics != null && "broody".equals(genetics.trait)) {
            return super.method_6264();
        }
        return false;
    }

    @Override
    public boolean method_6266() {
        return super.method_6266() && this.method_6296(this.chicken.method_37908(), this.field_6512);
    }

    protected boolean method_6296(class_4538 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        // Requires HAS_EGG to be true, the opposite of LayEggInNestGoal, so the two goals never
        // target the same nest state.
        if (state.method_27852(ModBlocks.CHICKEN_NEST.get()) && state.method_11654(ChickenNestBlock.HAS_EGG)) {
            if (this.chicken.method_37908() instanceof class_1937 realLevel) {
                // Any chicken other than this one inside the nest's one-block box marks the nest
                // as taken.
                List<class_1428> chickens = realLevel.method_18467(class_1428.class, new class_238(pos));
                for (class_1428 c : chickens) {
                    if (c != this.chicken) {
                        return false;
                    }
                }
            }

            // Requires a reach-1 path whose method_21655 is true. Otherwise the nest is rejected.
            class_11 path = this.chicken.method_5942().method_6348(pos, 1);
            if (path == null || !path.method_21655()) return false;

            return true;
        }
        return false;
    }
    @Override
    public double method_6291() {
        return 1.5D;
    }
    @Override
    public void method_6268() {
        super.method_6268();
        if (this.method_6295()) {
            // Stop moving and teleport to snap them exactly onto the nest block
            this.chicken.method_5942().method_6340();
            this.chicken.method_18800(0.0D, this.chicken.method_18798().field_1351, 0.0D);
            // Each tick after arrival, horizontal velocity is zeroed while vertical velocity is
            // kept, then the chicken is placed at the block centre 0.25 up. For example, nest (2,
            // 70, 5) gives (2.5, 70.25, 5.5).
            this.chicken.method_5814(this.field_6512.method_10263() + 0.5D, this.field_6512.method_10264() + 0.25D, this.field_6512.method_10260() + 0.5D);
        }
    }
}
