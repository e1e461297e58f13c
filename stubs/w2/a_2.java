package w2;

/** Stand-in for firebase-components' Provider: hands out an instance on request. */
public interface a_2 {
    Object get();
}
