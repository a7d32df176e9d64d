// Stand-in for Minecraft's DamageSource (class_1282): a kind of damage and who caused it.
package net.minecraft;

public class class_1282 {
    private final String type;
    private final class_1297 entity;

    public class_1282(String type, class_1297 entity) {
        this.type = type;
        this.entity = entity;
    }

    public class_1297 method_5529() { return entity; }

    /** Plain stand-in member. */
    public String type() { return type; }
}
