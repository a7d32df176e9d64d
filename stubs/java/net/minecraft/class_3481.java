// Stand-in for Minecraft's BlockTags (class_3481): the block tags the code reads, with the stand-in's vanilla blocks in them.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_23799 = class_6862.of("minecraft:campfires", class_2246.CAMPFIRE);
    public static final class_6862<class_2248> field_15503 = class_6862.of("minecraft:leaves", class_2246.OAK_LEAVES);
    public static final class_6862<class_2248> field_29822 = class_6862.of("minecraft:dirt", class_2246.field_10566, class_2246.field_10219, class_2246.field_10520, class_2246.field_10253, class_2246.field_10402, class_2246.field_37576);
    public static final class_6862<class_2248> field_15466 = class_6862.of("minecraft:sand", class_2246.SAND);
    public static final class_6862<class_2248> field_15481 = class_6862.of("minecraft:wool", class_2246.WHITE_WOOL);

    private class_3481() {}
}
