package lambdas;

/**
 * Stands in for Compose's rememberComposableLambda under another made-up name; hands on to
 * LambdaFactory.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableContent create(int key, Object block, runtime.Composer composer) {
        return LambdaFactory.create(key, block, composer);
    }
}
