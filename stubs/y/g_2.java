package y;

/** Stand-in for a Compose text modifier node: its cached layout (A), dropped when the text changes. */
public final class g_2 {
    public Object A;
}
