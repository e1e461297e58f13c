/*
 * Extends w_2, passing all six constructor arguments straight to super. In z0 it passes the
 * current value field and the scope to n_2.A.a.
 */
package app.ui.toggle;

import D3.d_2;

import n.Y_2;
import n.w_2;

import q.j_2;

import y0.e_2;
import y0.h_2;
import y0.n_2;
import y0.p_2;
import y0.q_2;

/**
 * Clickable node that also reports its boolean state to semantics.
 */
public final class ToggleItem extends w_2 {
    /**
     * Not set by the constructor, so it stays false until assigned. z0 reads it afresh on every
     * call.
     */
    public boolean value;

    @Override
    public final void z0(h_2 scope) {
        boolean current = value;
        d_2[] properties = p_2.a;
        q_2 key = n_2.A;
        d_2 property = p_2.a[19];
        key.a(scope, current);
    }

    public ToggleItem(
            j_2 interactionSource,
            Y_2 visualRipple,
            boolean enabled,
            String accessibilityLabel,
            e_2 semanticsConfig,
            kotlin.jvm.functions.Function0 onClick) {
        super(interactionSource, visualRipple, enabled, accessibilityLabel, semanticsConfig, onClick);
    }
}
