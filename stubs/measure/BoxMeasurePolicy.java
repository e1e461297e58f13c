package measure;

/** Stand-in for Compose's BoxMeasurePolicy (made-up name); p0.u_2 is the one policy class. */
public interface BoxMeasurePolicy {
}
