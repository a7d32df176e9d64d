// Stand-in for Minecraft's LootPoolSingletonContainer (class_85): an entry giving one kind of stack.
package net.minecraft;

public abstract class class_85 extends class_79 {
    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
        protected class_5658 count = r -> 1;

        /** Plain stand-in member: how many items the entry gives (the game's set_count function). */
        @SuppressWarnings("unchecked")
        public T count(class_5658 count) { this.count = count; return (T) this; }
    }
}
