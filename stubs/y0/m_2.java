package y0;

/** Stand-in for Compose's SemanticsNode: its configuration (d). */
public final class m_2 {
    public final j_2 d;

    public m_2(j_2 config) {
        this.d = config;
    }
}
