package layout;

/** Stand-in for Compose's ColumnScope (made-up name); r.u_2 is the class. */
public interface ColumnScope {
}
