package n;

/**
 * Stand-in for Compose's ClickableNode: the interaction source, indication, enabled flag, click
 * label, role and click handler; subclasses add semantics in z0.
 */
public abstract class w_2 {
    public final q.j_2 interactionSource;
    public final Y_2 indication;
    public final boolean enabled;
    public final String onClickLabel;
    public final y0.e_2 role;
    public final w3.a_2 onClick;

    public w_2(q.j_2 interactionSource, Y_2 indication, boolean enabled, String onClickLabel, y0.e_2 role,
               w3.a_2 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** applyAdditionalSemantics. */
    public void z0(y0.h_2 scope) {
    }
}
