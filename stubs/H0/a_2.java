package H0;

import java.util.Locale;

/** Stand-in for Compose's text Locale: wraps a java.util.Locale (a). */
public final class a_2 {
    public final Locale a;

    public a_2(Locale locale) {
        this.a = locale;
    }
}
