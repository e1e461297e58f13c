package O;

/**
 * Stand-in for Compose's ComposableLambda (obfuscated name): the same class as
 * lambdas.RestartableLambda (a composable body run in its own group), which does the work.
 */
public final class a_2 extends lambdas.RestartableLambda {
    public a_2(int key, Object body) {
        super(key, body);
    }
}
