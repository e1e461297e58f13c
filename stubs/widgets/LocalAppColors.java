package widgets;

/** Stand-in for Compose's LocalColorScheme under this name; the same local as D.D_2.a. */
public final class LocalAppColors {
    public static final runtime.LocalKey local = D.D_2.a;

    private LocalAppColors() {
    }
}
