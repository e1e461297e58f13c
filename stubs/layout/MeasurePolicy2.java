package layout;

/** Stand-in for Compose's MeasurePolicy (made-up name); p0.u_2 is the one policy class. */
public interface MeasurePolicy2 {
}
