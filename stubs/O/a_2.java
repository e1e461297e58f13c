package O;

import runtime.UiRuntime;

/**
 * Stand-in for Compose's ComposableLambda (obfuscated name): a composable body under every
 * function name (Kotlin Function2/3 and the app's two- and three-argument functions).
 */
public final class a_2 implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object>, w3.e_2, w3.f_2 {
    private final Object body;

    public a_2(Object body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return UiRuntime.call(body, composer, changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return UiRuntime.call(body, receiver, composer, changed);
    }
}
