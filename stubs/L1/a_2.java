package L1;

/** Stand-in for a library Clock: the current time in milliseconds. */
public interface a_2 {
    long c();
}
