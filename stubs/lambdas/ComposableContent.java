package lambdas;

/**
 * Stands in for Compose's ComposableLambda (the content lambda type) under a made-up name: a
 * function of (composer, changed) and of (scope, composer, changed). RestartableLambda is the class.
 */
public interface ComposableContent extends kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
}
