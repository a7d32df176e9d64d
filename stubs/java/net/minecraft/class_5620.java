// Stand-in for Minecraft's CauldronInteraction (class_5620): what an item does to a cauldron, kept in named maps.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

@FunctionalInterface
public interface class_5620 {
    class_8821 field_27775 = method_32206("empty");

    class_9062 interact(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack);

    static class_8821 method_32206(String name) {
        return new class_8821(name, new HashMap<>());
    }

    record class_8821(String comp_1981, Map<class_1792, class_5620> comp_1982) {
    }
}
