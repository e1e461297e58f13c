package r;

/** Stand-in for Compose's RowMeasurePolicy (obfuscated name); p0.u_2 is the one policy class. */
public interface L_2 {
}
