package r;

/** Stand-in for Compose's ColumnScopeInstance (obfuscated name): the receiver of column content. */
public final class u_2 implements layout.ColumnScope {
    public static final u_2 INSTANCE = new u_2();

    private u_2() {
    }
}
