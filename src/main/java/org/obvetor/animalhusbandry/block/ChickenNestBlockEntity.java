/*
 * A nest's block entity that counts down a hatch timer, but only while the nest has an egg and a
 * class_1428 overlaps the space just above the nest. startIncubation sets the timer, and the
 * static tick lowers it by one on each call with a sitter present. When the timer reaches zero,
 * tick calls hatchEgg, which clears HAS_EGG and resets the timer to -1. The timer is written to
 * and read from NBT under HatchTime.
 */
package org.obvetor.animalhusbandry.block;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.registry.ModBlockEntities;

public class ChickenNestBlockEntity extends class_2586 {
    // Ticks a sitting chicken still has to brood before the egg hatches
    private int hatchTime = -1;

    public ChickenNestBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CHICKEN_NEST.get(), pos, state);
    }

    public void startIncubation(class_1937 level) {
        // The result is 24000 plus a random draw from method_43048 bounded by 24000. Calling this
        // again on a nest that is already counting replaces the remaining time.
        this.hatchTime = 24000 + level.field_9229.method_43048(24000);
        this.method_5431();
    }

    public static void tick(class_1937 level, class_2338 pos, class_2680 state, ChickenNestBlockEntity entity) {
        // Nothing happens when method_8608 is true or the nest has no egg, so the timer stays
        // frozen while the nest is empty.
        if (level.method_8608() || !state.method_11654(ChickenNestBlock.HAS_EGG)) {
            return;
        }

        // The box is the nest's own block moved up by 0.2, so an entity must overlap the space
        // just above the nest floor to count as sitting.
        class_238 seatArea = new class_238(pos).method_989(0.0D, 0.2D, 0.0D);
        List<class_1428> sitters = level.method_18467(class_1428.class, seatArea);

        if (!sitters.isEmpty()) {
            // Only the first entity found is used. Extra sitters neither speed up the countdown
            // nor are held in place.
            class_1428 mother = sitters.get(0);

            // On every tick with a sitter, horizontal velocity is zeroed and navigation is stopped
            // so the sitter stays on the nest. Vertical velocity is kept.
            mother.method_18800(0.0D, mother.method_18798().field_1351, 0.0D);
            mother.method_5942().method_6340();

            entity.hatchTime--;

            // One particle appears whenever the remaining time is a multiple of 100, for example
            // at 24000, then 23900, so roughly once every 100 sitting ticks.
            if (entity.hatchTime % 100 == 0 && level instanceof class_3218 serverLevel) {
                serverLevel.method_14199(
                        class_2398.field_11201,
                        pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D,
                        1, 0.2D, 0.1D, 0.2D, 0.0D
                );
            }

            // Hatching happens on the tick the counter reaches 0 or less. The cast to class_3218
            // relies on the method_8608 check above.
            if (entity.hatchTime <= 0) {
                entity.hatchEgg((class_3218) level, pos, state, mother);
            }
        }
    }

    private void hatchEgg(class_3218 level, class_2338 pos, class_2680 state, class_1428 mother) {
        level.method_8652(pos, state.method_11657(ChickenNestBlock.HAS_EGG, false), 3);

        level.method_8396(null, pos, class_3417.field_14687, class_3419.field_15245, 1.0F, 1.0F);

        // When the value from method_43057 is below chickenHatchChance, a new entity is created.
        // Otherwise only ten particles appear.
        if (level.field_9229.method_43057() < ModConfig.INSTANCE.chickenHatchChance) {
            class_1428 baby = class_1299.field_6132.method_5883(level);
            // If method_5883 returns null, no entity is added and the second sound is skipped, but
            // the egg is still used up.
            if (baby != null) {
                baby.method_5614(-24000);
                baby.method_5808(pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, 0.0F, 0.0F);
                level.method_8649(baby);
                level.method_8396(null, pos, class_3417.field_14871, class_3419.field_15254, 1.0F, 1.5F);
            }
        } else {
            level.method_14199(
                    class_2398.field_11251,
                    pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D,
                    10, 0.1D, 0.1D, 0.1D, 0.05D
            );
        }

        // The timer goes back to -1 after either outcome, so the next egg needs a new call to
        // startIncubation.
        this.hatchTime = -1;
        this.method_5431();
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        // Storing hatchTime under HatchTime, and reading it back in method_11014, lets a running
        // countdown survive a save and reload.
        nbt.method_10569("HatchTime", this.hatchTime);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        this.hatchTime = nbt.method_10550("HatchTime");
    }
}
