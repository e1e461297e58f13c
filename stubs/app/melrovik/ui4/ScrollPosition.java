package app.melrovik.ui4;

/** Stand-in for Compose's scroll scope over a ScrollState (p.V_2), starting at an offset. */
public final class ScrollPosition {
    public ScrollPosition(p.V_2 state, float offset) {
    }
}
