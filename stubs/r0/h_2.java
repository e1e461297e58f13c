package r0;

/** Stand-in for Compose's ComposeUiNode (obfuscated name): c is its companion. */
public final class h_2 {
    public static final h_2 c = new h_2();

    private h_2() {
    }
}
