package lambdas;

/**
 * Stands in for Compose's rememberComposableLambda under a made-up name: the content lambda for
 * the compiled block. The stand-in runtime runs every pass from the root, so nothing is kept
 * between passes but the block.
 */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static RestartableLambda create(int key, Object block, runtime.Composer composer) {
        // This makes a new object on every call, while Compose reuses the remembered one.
        return new O.a_2(key, block);
    }
}
