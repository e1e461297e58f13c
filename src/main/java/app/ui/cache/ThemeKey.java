/*
 * Wraps a Resources.Theme as a key whose equality depends on the theme alone; a fixed integer id
 * is folded into the hash and shown in toString but never compared.
 */
package app.ui.cache;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeKey {

    public final Resources.Theme theme;

    public ThemeKey(Resources.Theme theme) {
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ThemeKey)) return false;

        Resources.Theme otherTheme = ((ThemeKey) other).theme;

        return Intrinsics.areEqual(theme, otherTheme);
    }

    @Override
    public final int hashCode() {
        int result = theme.hashCode();
        // The constant is the same for every key, so it shifts all hashes alike without changing
        // which keys are equal.
        result = 31 * result + Integer.hashCode(2130968606);
        return result;
    }

    @Override
    public final String toString() {
        return "Key(theme=" + theme + ", id=2130968606)";
    }
}
