package G;

/** Stand-in for Compose's Composer.Companion (obfuscated name): a is the empty slot marker. */
public final class k_2 {
    public static final U_2 a = runtime.ComposerEmpty.value;

    private k_2() {
    }
}
