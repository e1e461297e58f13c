package q3;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Stands in for kotlin.enums.EnumEntries (an enum's entries list) under a shrunk name; the list is
 * Kotlin's enumEntries.
 */
public final class a_2<E extends Enum<E>> extends k3.b_2<E> implements EnumEntries<E> {
    private final List<E> entries;

    public a_2(E[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public int a() {
        return entries.size();
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }
}
