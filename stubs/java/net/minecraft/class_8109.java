// Stand-in for Minecraft's DamageSources (class_8109).
package net.minecraft;

public class class_8109 {
    public class_1282 method_48825() { return new class_1282("starve", null); }
    public class_1282 method_48812(class_1309 mob) { return new class_1282("mob", mob); }

    /** Plain stand-in members: damage the code never names. */
    public class_1282 playerAttack(class_1657 player) { return new class_1282("player", player); }
    public class_1282 generic() { return new class_1282("generic", null); }
}
