package androidx.compose.foundation;

/** Stand-in for Compose's IndicationKt (obfuscated name): a is LocalIndication (none by default). */
public final class d_2 {
    public static final runtime.LocalKey a = new runtime.LocalKey(() -> null);

    private d_2() {
    }
}
