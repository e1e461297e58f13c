package y0;

import java.util.LinkedHashMap;

/** Stand-in for Compose's SemanticsConfiguration: the properties set on a node (d). */
public final class j_2 implements h_2 {
    public final LinkedHashMap<q_2, Object> d = new LinkedHashMap<>();

    @Override
    public void c(q_2 key, Object value) {
        d.put(key, value);
    }

    /** get(key): throws when the key was never set. */
    public Object b(q_2 key) {
        if (!d.containsKey(key)) throw new IllegalStateException("No value was set for " + key);
        return d.get(key);
    }
}
