// Stand-in for Minecraft's PotionBrewing (class_1845): container recipes (potion item + ingredient -> other item), built through its Builder.
package net.minecraft;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;

import java.util.ArrayList;
import java.util.List;

public class class_1845 {
    private record Mix(class_1792 from, class_1856 ingredient, class_1792 to) {}

    private final List<Mix> containerMixes;

    private class_1845(List<Mix> containerMixes) { this.containerMixes = List.copyOf(containerMixes); }

    /** Plain stand-in member: the game's bootstrap of brewing: vanilla mixes, then Fabric's BUILD event. */
    public static class_1845 bootstrap() {
        class_9665 builder = new class_9665();
        method_59699(builder);
        FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(builder);
        return new class_1845(builder.mixes);
    }

    public static void method_59699(class_9665 builder) {
        builder.method_59703(class_1802.field_8574, class_1802.byId("gunpowder"), class_1802.byId("splash_potion"));
    }

    /** Plain stand-in member: the result of brewing the ingredient into the potion, or the potion itself when nothing matches. */
    public class_1799 mix(class_1799 ingredient, class_1799 potion) {
        if (!potion.method_7960()) {
            for (Mix m : containerMixes) {
                if (potion.method_31574(m.from) && m.ingredient.test(ingredient)) return new class_1799(m.to);
            }
        }
        return potion;
    }

    public static class class_9665 {
        private final List<Mix> mixes = new ArrayList<>();

        public void method_59703(class_1792 input, class_1792 ingredient, class_1792 output) {
            mixes.add(new Mix(input, class_1856.method_8091(ingredient), output));
        }

        /** Fabric API's injected method on the builder. */
        public void registerItemRecipe(class_1792 input, class_1856 ingredient, class_1792 output) {
            mixes.add(new Mix(input, ingredient, output));
        }
    }
}
