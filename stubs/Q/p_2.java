package Q;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for Compose's SnapshotStateList (obfuscated name): a list backed by the real
 * androidx.compose.runtime.snapshots.SnapshotStateList, so reads and writes are snapshot-observed;
 * snapshots.StateList is its other name, snapshots.SearchState the subclass made.
 */
public class p_2 extends AbstractList<Object> implements snapshots.StateList {
    private final SnapshotStateList<Object> list = new SnapshotStateList<>();

    /** The readable record: c is the current content. */
    public static final class Record {
        public final Collection<Object> c;

        Record(Collection<Object> c) {
            this.c = c;
        }
    }

    public final Record c() {
        // The content as the record's read-only list (a Kotlin AbstractList).
        final ArrayList<Object> items = new ArrayList<>(list.toList());
        return new Record(new kotlin.collections.AbstractList<Object>() {
            @Override
            public int getSize() {
                return items.size();
            }

            @Override
            public Object get(int index) {
                return items.get(index);
            }
        });
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public Object remove(int index) {
        return list.remove(index);
    }

    @Override
    public void clear() {
        list.clear();
    }
}
