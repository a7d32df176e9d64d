// Stand-in for Minecraft's SoundEvents (class_3417): the sounds the code plays. Where the catalogue could not tell
// which vanilla sound a field is, the id says what the code uses it for.
package net.minecraft;

/**
 * The sound events are only built, never registered: unlike the game, where SoundEvents puts each
 * one in the sound event registry, no registry here knows these ids.
 */
public final class class_3417 {
    public static final class_3414 field_20614 = class_3414.of("entity.generic.eat");
    public static final class_3414 field_20613 = class_3414.of("entity.generic.drink");
    public static final class_3414 field_14691 = class_3414.of("entity.cow.milk");
    public static final class_3414 field_14834 = class_3414.of("item.bucket.empty");
    public static final class_3414 field_15126 = class_3414.of("item.bucket.fill");
    public static final class_3414 field_15197 = class_3414.of("entity.item.pickup");
    public static final class_3414 field_15219 = class_3414.of("entity.chicken.egg");
    public static final class_3414 field_14975 = class_3414.of("entity.sheep.shear");
    public static final class_3414 field_14905 = class_3414.of("entity.zombie_villager.cure");
    public static final class_3414 field_14687 = class_3414.of("egg_smash");
    public static final class_3414 field_14871 = class_3414.of("chick_born");
    public static final class_3414 field_14894 = class_3414.of("pig_dig");
    public static final class_3414 field_14940 = class_3414.of("grumpy_refusal");
    public static final class_3414 field_14601 = class_3414.of("chicken_alarm");
    public static final class_3414 field_14978 = class_3414.of("milk_to_cheese");
    public static final class_3414 field_15226 = class_3414.of("wool_brush");
    public static final class_3414 field_15075 = class_3414.of("wool_used_up");
    public static final class_3414 field_17607 = class_3414.of("trough_fill");
    public static final class_3414 field_33437 = class_3414.of("goat_eat");
    public static final class_3414 field_33438 = class_3414.of("goat_jump");
    public static final class_3414 field_33439 = class_3414.of("goat_ram");

    private class_3417() {}
}
