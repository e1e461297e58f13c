package g3;

/** Stand-in for the drag observer type the merged selection gesture code passes along. */
public interface e_2 {
}
