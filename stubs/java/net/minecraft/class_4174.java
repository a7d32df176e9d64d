// Stand-in for Minecraft's FoodProperties (class_4174) and its Builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_4174(int nutrition, float saturation, boolean canAlwaysEat, List<class_1293> effects) {
    public static class class_4175 {
        private int nutrition;
        private float saturation;
        private boolean canAlwaysEat;
        private final List<class_1293> effects = new ArrayList<>();

        public class_4175 method_19238(int n) { this.nutrition = n; return this; }
        public class_4175 method_19237(float s) { this.saturation = s; return this; }
        /**
         * The probability is dropped and every effect is kept as if certain, while the game stores
         * the probability with each effect.
         */
        public class_4175 method_19239(class_1293 effect, float probability) { this.effects.add(effect); return this; }
        public class_4175 method_19240() { this.canAlwaysEat = true; return this; }
        public class_4174 method_19242() { return new class_4174(nutrition, saturation, canAlwaysEat, List.copyOf(effects)); }
    }
}
