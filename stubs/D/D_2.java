package D;

/** Stand-in for Compose's LocalColorScheme (a): the D.B colour scheme provided by the theme. */
public final class D_2 {
    public static final runtime.LocalKey a = new runtime.LocalKey(() -> B.LIGHT);

    private D_2() {
    }
}
