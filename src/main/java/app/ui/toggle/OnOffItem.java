package app.ui.toggle;

import D3.d_2;

import n.w_2;

import q.j_2;

import y0.e_2;
import y0.h_2;
import y0.n_2;
import y0.p_2;
import y0.q_2;

/**
 * On-or-off toggle node: holds its current state and the callback that receives the new state,
 * and reports the state to semantics as On or Off.
 */
public final class OnOffItem extends w_2 {
    public final C.a_2 interaction;
    public kotlin.jvm.functions.Function1 onToggle;
    public boolean isOn;

    public OnOffItem(boolean isOn, j_2 interactionSource, boolean enabled,
                     e_2 semanticsConfig, kotlin.jvm.functions.Function1 onToggle) {
        // The click handler is built from the constructor's onToggle and isOn. The fields assigned
        // below are not passed to it.
        super(
                interactionSource,
                null,
                enabled,
                null,
                semanticsConfig,
                new d.c_2(2, onToggle, isOn));

        this.isOn = isOn;
        this.onToggle = onToggle;
        this.interaction = new C.a_2(28, this);
    }

    @Override
    public final void z0(h_2 scope) {
        // Reads isOn at call time and reports it as On or Off under n_2.B.
        z0.a_2 state = isOn ? z0.a_2.On : z0.a_2.Off;
        d_2[] properties = p_2.a;
        q_2 key = n_2.B;
        d_2 property = p_2.a[22];
        key.a(scope, state);
    }
}
