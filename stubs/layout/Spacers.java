package layout;

/** Stand-in for Compose's SpacerKt (made-up name): add is Spacer. */
public final class Spacers {
    private Spacers() {
    }

    public static void add(Object composer, Object modifier) {
        layouts.LayoutBits.spacer(composer, modifier);
    }
}
