// Stand-in for Mojang's Axis (class_7833, com.mojang.math.Axis): makes a rotation about a positive axis.
package net.minecraft;

import org.joml.Quaternionf;

@FunctionalInterface
public interface class_7833 {
    /** XP. */
    class_7833 field_40714 = radians -> new Quaternionf().rotationX(radians);
    /** YP. */
    class_7833 field_40716 = radians -> new Quaternionf().rotationY(radians);
    /** ZP. */
    class_7833 field_40718 = radians -> new Quaternionf().rotationZ(radians);

    Quaternionf rotation(float radians);

    default Quaternionf rotationDegrees(float degrees) {
        return rotation((float) Math.toRadians(degrees));
    }
}
