// Stand-in for Minecraft's AttributeInstance (class_1324): a base value and modifiers by id.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final class_6880<class_1320> attribute;
    private double baseValue;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(class_6880<class_1320> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public class_1322 method_6199(class_2960 id) { return modifiers.get(id); }

    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    /** Plain stand-in members. */
    public class_6880<class_1320> attribute() { return attribute; }
    public Collection<class_1322> modifiers() { return modifiers.values(); }

    /** Base plus ADD_VALUE, then ADD_MULTIPLIED_BASE on that sum, then each ADD_MULTIPLIED_TOTAL as a factor. */
    public double getValue() {
        double base = baseValue;
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6328) base += m.amount();
        double value = base;
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6330) value += base * m.amount();
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6331) value *= 1 + m.amount();
        // Unlike the game, which clamps the result to the attribute's allowed range, this stub
        // returns it unclamped.
        return value;
    }
}
