package material;

/**
 * Stand-in for Compose's LocalContentColor: the boxed colour (Z.s_2) texts and icons take when
 * they are given none; Color.Unspecified (the default) means the scheme's text colour.
 */
public final class LocalContentTint {
    /**
     * Compose's LocalContentColor defaults to black, not Unspecified.
     */
    public static final runtime.LocalKey key = new runtime.LocalKey(() -> new Z.s_2(Z.s_2.UNSPECIFIED));

    private LocalContentTint() {
    }
}
