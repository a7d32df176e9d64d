// Stand-in for Minecraft's AbstractCauldronBlock (class_2275): using an item looks it up in the cauldron's interaction map.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2275 extends class_2248 {
    protected final class_5620.class_8821 interactions;

    public class_2275(class_4970.class_2251 properties, class_5620.class_8821 interactions) {
        super(properties);
        this.interactions = interactions;
    }

    @Override
    protected abstract MapCodec<? extends class_2275> method_53969();

    public abstract boolean method_32766(class_2680 state);

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        class_5620 interaction = interactions.comp_1982().get(stack.method_7909());
        // Unmapped items get a fixed result here, where the game's map returns a default
        // interaction.
        return interaction == null ? class_9062.field_47731 : interaction.interact(state, level, pos, player, hand, stack);
    }
}
