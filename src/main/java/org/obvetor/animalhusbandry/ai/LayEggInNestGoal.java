/*
 * Walks an adult chicken that is neither male nor broody to an empty chicken nest and snaps it
 * onto the nest block. method_6296 is the nest test: it rejects nests that already hold an egg,
 * nests another chicken stands in, and nests without a complete path. method_6266 reapplies that
 * test while the goal runs, so the goal ends once the nest gains an egg or another chicken moves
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

public class LayEggInNestGoal extends class_1367 {
    private final class_1428 chicken;

    public LayEggInNestGoal(class_1428 chicken, double speed, int length) {
        super(chicken, speed, length);
        this.chicken = chicken;
    }

    @Override
    public boolean method_6264() {
        // Babies never start, and neither do chickens whose field_6739 is above 200. The same 200
        // limit is checked again in method_6266, so the goal also ends if the value rises past it.
        if (chicken.method_6109() || chicken.field_6739 > 200) {
            return false;
        }
        // Males and broody hens don't use this goal.
        AnimalGenetics genetics = ModAttachments.getGenetics(chicken);
        // A chicken with no genetics attachment passes this check and can still use the goal.
        if (genetics != null && (genetics.isMale || "broody".equals(genetics.trait))) {
            return false;
        }
        return super.method_6264();
    }

    @Override
    public boolean method_6266() {
        return super.method_6266() && this.chicken.field_6739 <= 200 && this.method_6296(this.chicken.method_37908(), this.field_6512);
    }

    protected boolean method_6296(class_4538 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        if (state.method_27852(ModBlocks.CHICKEN_NEST.get()) && !state.method_11654(ChickenNestBlock.HAS_EGG)) {
            
            // Skip nests already occupied by another chicken
            if (this.chicken.method_37908() instanceof class_1937 realLevel) {
                // Gathers every chicken whose bounding box meets the one-block box at pos. Any
                // chicken other than this one marks the nest as taken.
                List<class_1428> chickens = realLevel.method_18467(class_1428.class, new class_238(pos));
                for (class_1428 c : chickens) {
                    if (c != this.chicken) {
                        return false;
                    }
                }
            }

            // Asks for a path with reach distance 1. A null path, or one whose method_21655 is
            // false, rejects the nest.
            class_11 path = this.chicken.method_5942().method_6348(pos, 1);
            if (path == null || !path.method_21655()) return false;

            return true;
        }
        return false;
    }

    public double method_6291() {
        return 1.5D;
    }
    @Override
    public void method_6268() {
        super.method_6268();
        if (this.method_6295()) {
            // Stop moving and teleport to snap them exactly onto the nest block
            this.chicken.method_5942().method_6340();
            this.chicken.method_18800(0.0D, this.chicken.method_18798().field_1351, 0.0D); // Halt momentum
            // Centres the chicken horizontally on the block and 0.25 above its base. For example,
            // nest (10, 64, -3) puts the chicken at (10.5, 64.25, -2.5).
            this.chicken.method_5814(this.field_6512.method_10263() + 0.5D, this.field_6512.method_10264() + 0.25D, this.field_6512.method_10260() + 0.5D);
        }
    }
}
