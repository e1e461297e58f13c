package layouts;

/** Stand-in for Compose's RowMeasurePolicy (made-up name); p0.u_2 is the one policy class. */
public interface RowPolicy {
}
