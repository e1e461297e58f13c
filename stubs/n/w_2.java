package n;

/**
 * Stand-in for Compose's ClickableNode: built from the interaction source, indication, enabled flag,
 * click label, role and click handler; subclasses add semantics in z0.
 */
public abstract class w_2 {
    public w_2(q.j_2 interactionSource, Y_2 indication, boolean enabled, String onClickLabel, y0.e_2 role,
               kotlin.jvm.functions.Function0 onClick) {
    }

    /** applyAdditionalSemantics. */
    public void z0(y0.h_2 scope) {
    }
}
