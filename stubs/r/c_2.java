package r;

/** Stand-in for Compose's SpacerKt (obfuscated name): a is Spacer. */
public final class c_2 {
    private c_2() {
    }

    public static void a(Object composer, Object modifier) {
        layouts.LayoutBits.spacer(composer, modifier);
    }
}
