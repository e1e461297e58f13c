package H0;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Stand-in for Compose's text LocaleList: the locales (d) in preference order; f is the empty list. */
public final class b_2 implements Iterable<a_2> {
    public static final b_2 f = new b_2(Collections.emptyList());

    public final List<a_2> d;

    public b_2(List<a_2> locales) {
        this.d = locales;
    }

    @Override
    public Iterator<a_2> iterator() {
        return d.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).d.equals(d);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }
}
