/*
 * Builds a selectable modifier from the captured enabled and checked flags and the click handler.
 * The indication comes from c.k(d_2.a). When it is a Y_2, a null interaction source is passed.
 * Otherwise the value from c.L() is used as the j_2.
 */
package app.ui.toggle;

import androidx.compose.foundation.d_2;

import n.T_2;
import n.Y_2;

import q.j_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

/**
 * Modifier factory lambda: remembers an interaction source unless the current indication is an
 * n.Y_2, then applies the selectable modifier with the captured flags and click handler.
 */
public final class SelectableToggleLambda extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final boolean enabled;
    public final boolean checked;
    public final kotlin.jvm.functions.Function0 onClick;

    public SelectableToggleLambda(boolean enabled, boolean checked, kotlin.jvm.functions.Function0 onClick) {
        super(3);
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        S.o_2 m = (S.o_2) o1;
        G.o_2 c = (G.o_2) o2;
        ((Number) o3).intValue();

        // Each c.U call is matched by a later c.q(false): one in each branch and this outer one
        // just before the return. Keep them matched when editing the branches.
        c.U(-2124609672);

        T_2 indication = (T_2) c.k(d_2.a);
        j_2 interactionSource;
        if (indication instanceof Y_2) {
            c.U(-1412264498);
            c.q(false);
            interactionSource = null;
        } else {
            c.U(-1412156525);
            Object z = c.L();
            Object obj;
            // The check is by identity against G.k_2.a. Only then is a new j_2 built and passed to
            // c.d0. Any other value is cast and used as is.
            if (z == G.k_2.a) {
                obj = new j_2();
                c.d0(obj);
            } else obj = z;

            interactionSource = (j_2) obj;

            c.q(false);
        }

        S.o_2 semSelectable = androidx.compose.foundation.selection.b_2.a(
                enabled, interactionSource, indication, checked, null, onClick);

        c.q(false);

        return semSelectable;
    }
}
