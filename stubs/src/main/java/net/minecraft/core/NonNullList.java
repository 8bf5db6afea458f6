// Stand-in for Minecraft's NonNullList (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;

    private NonNullList(List<E> list) { this.list = list; }

    public static <E> NonNullList<E> withSize(int size, E value) { return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, Objects.requireNonNull(value)))); }

    public E get(int i) { return list.get(i); }
    public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
    public int size() { return list.size(); }
}
