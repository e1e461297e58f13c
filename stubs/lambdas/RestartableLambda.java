package lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for Compose's ComposableLambdaImpl under a made-up name: runs the compiled content
 * block inside its own group (keyed like Compose's), handing the arguments on unchanged.
 */
public class RestartableLambda implements ComposableContent {
    public final int key;
    public final Object block;

    public RestartableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        // This is a replace group, while Compose opens a restart group here so the lambda can
        // recompose on its own.
        c.startReplaceGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function3) block).invoke(scope, composer, changed);
        c.end(false);
        return result;
    }
}
