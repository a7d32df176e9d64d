// Stand-in for Minecraft's LootPoolEntryContainer (class_79): one entry of a loot pool.
package net.minecraft;

public abstract class class_79 {
    /** Plain stand-in member: the stack this entry gives (may be empty). */
    public abstract class_1799 create(class_5819 random);

    public abstract static class class_80<T extends class_80<T>> {
        /** Plain stand-in member. */
        public abstract class_79 build();
    }
}
