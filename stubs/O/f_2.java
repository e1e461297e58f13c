package O;

/** Stand-in for Compose's ComposableLambdaKt (obfuscated name): b is rememberComposableLambda. */
public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object body, Object composer) {
        return new a_2(key, body);
    }
}
