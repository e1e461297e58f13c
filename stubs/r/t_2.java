package r;

/** Stand-in for Compose's ColumnMeasurePolicy (obfuscated name); p0.u_2 is the one policy class. */
public interface t_2 {
}
