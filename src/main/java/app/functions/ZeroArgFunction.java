package app.functions;

import kotlin.jvm.functions.Function0;

/**
 * Interface for function with zero arguments.
 */
public interface ZeroArgFunction extends Function0<Object> {
    /**
     * The result is returned as Object, so callers cast it to the expected type.
     */
    Object invoke();
}
