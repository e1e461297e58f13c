package y0;

/** Stand-in for Compose's SemanticsPropertyReceiver: c(key, value) is set(key, value). */
public interface h_2 {
    void c(q_2 key, Object value);
}
