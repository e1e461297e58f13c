/*
 * Forwards the label, hint, selected value and onChange callback captured at construction to
 * IconCacheKt.SettingRow each time it is invoked with a composer.
 */
package app.melrovik.ui5;

import app.melrovik.widgets.IconCacheKt;

/**
 * Recomposes a setting row with its label, hint, selection and change callback.
 */
public final class WhipSettingRow implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String hint;
    public final boolean selected;
    public final kotlin.jvm.functions.Function1 onChange;

    /**
     * The trailing int is never stored; in invoke the second argument is unused, and G.d_2.T(1) is
     * passed in its place.
     */
    public WhipSettingRow(String label, String hint, boolean selected, kotlin.jvm.functions.Function1 onChange, int ignored) {
        this.label = label;
        this.hint = hint;
        this.selected = selected;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        G.o_2 composer = (G.o_2) o;
        int changed = G.d_2.T(1);
        IconCacheKt.SettingRow(this.label, this.hint, this.selected, this.onChange, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
