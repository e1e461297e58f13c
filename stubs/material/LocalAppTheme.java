package material;

/** Stand-in for Compose's LocalColorScheme under this name; the same local as D.D_2.a. */
public final class LocalAppTheme {
    public static final runtime.LocalKey key = D.D_2.a;

    private LocalAppTheme() {
    }
}
