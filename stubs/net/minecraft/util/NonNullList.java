// Stand-in for Minecraft's NonNullList (1.12.2): a list that refuses null.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Only adding and reading work here; set and remove throw, unlike Minecraft's NonNullList.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> elements = new ArrayList<>();

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, E element) {
        elements.add(index, Objects.requireNonNull(element));
    }
}
