// Stand-in for Minecraft's NonNullList (class_2371): a fixed-size list with a default in every slot.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * clear() throws UnsupportedOperationException here; the game's NonNullList instead puts the
 * default back into every slot.
 */
public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;

    private class_2371(List<E> list) { this.list = list; }

    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        return new class_2371<>(new ArrayList<>(Collections.nCopies(size, Objects.requireNonNull(defaultValue))));
    }

    @Override public E get(int i) { return list.get(i); }
    @Override public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
    @Override public int size() { return list.size(); }
}
