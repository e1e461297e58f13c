package F0;

/** Stand-in for a library callback without arguments (flush/done). */
public interface y_2 {
    void f();
}
