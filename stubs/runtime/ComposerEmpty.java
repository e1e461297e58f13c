package runtime;

/** Stand-in for Compose's Composer.Empty (made-up name): the marker of a slot never stored. */
public final class ComposerEmpty {
    public static final Empty value = Composer.EMPTY;
    public static final Empty VALUE = Composer.EMPTY;

    private ComposerEmpty() {
    }
}
